/*
 * Stand-in for android-gif-drawable's GifImageView, NOT the real library: a plain ImageView (the
 * game sets a GifDrawable as its background itself). Layouts inflate it.
 */
package pl.droidsonroids.gif;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class GifImageView extends ImageView {
    public GifImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
