/*
 * Stand-in for Facebook Audience Network's AdChoicesView, NOT the real SDK: an empty view (the
 * AdChoices icon of a native ad, which never loads here).
 */
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class AdChoicesView extends View {
    public AdChoicesView(Context context, NativeAdBase nativeAd, boolean expandable) {
        super(context);
    }
}
