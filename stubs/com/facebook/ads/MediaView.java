/*
 * Stand-in for Facebook Audience Network's MediaView, NOT the real SDK: an empty layout (the media
 * of a native ad, which never loads here). Layouts may inflate it.
 */
package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class MediaView extends RelativeLayout {
    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
