/*
 * Stand-in for Facebook Audience Network's banner AdView, NOT the real SDK; it loads nothing from
 * outside. With the Java system property facebook.ads.fill unset or "true", loadAd shows a plain
 * "Quảng cáo" bar and reports onAdLoaded; with "false" it reports onError (no fill). Callbacks are
 * posted to the main looper.
 */
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class AdView extends RelativeLayout implements Ad {
    private final AdSize adSize;
    private AdListener adListener;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        this.adSize = adSize;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd() {
        final boolean fill = !"false".equals(System.getProperty("facebook.ads.fill"));
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (adListener == null) {
                    return;
                }
                if (fill) {
                    TextView bar = new TextView(getContext());
                    bar.setText("Qu\u1ea3ng c\u00e1o");
                    bar.setGravity(Gravity.CENTER);
                    bar.setTextColor(Color.WHITE);
                    bar.setBackgroundColor(Color.rgb(0x37, 0x47, 0x4F));
                    addView(bar, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Math.round(TypedValue
                            .applyDimension(TypedValue.COMPLEX_UNIT_DIP, adSize.height, getResources().getDisplayMetrics()))));
                    adListener.onAdLoaded(AdView.this);
                } else {
                    adListener.onError(AdView.this, AdError.NO_FILL);
                }
            }
        });
    }

    public void destroy() {
        adListener = null;
        removeAllViews();
    }
}
