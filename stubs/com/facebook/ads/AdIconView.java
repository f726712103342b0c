/*
 * Stand-in for Facebook Audience Network's AdIconView, NOT the real SDK: an empty MediaView (the
 * icon of a native ad, which never loads here). Layouts may inflate it.
 */
package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;

public class AdIconView extends MediaView {
    public AdIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
