/*
 * Stand-in for Facebook Audience Network's banner AdView, NOT the real SDK; nothing is loaded from
 * outside. loadAd() reads the system property facebook.ads.fill ("true" default | "false"):
 * with fill it posts to the main looper: show a placeholder (a solid bar as high as the AdSize,
 * 50dp, reading "Quảng cáo") and then onAdLoaded; without fill it posts onError with
 * AdError(1001, "No fill"). After destroy() no callback is delivered.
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

    /** The placeholder's text. */
    static final String PLACEHOLDER_TEXT = "Qu\u1ea3ng c\u00e1o";

    private final String placementId;
    private final AdSize adSize;
    private AdListener adListener;
    private boolean destroyed;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        this.placementId = placementId;
        this.adSize = adSize != null ? adSize : AdSize.BANNER_HEIGHT_50;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    @Override
    public String getPlacementId() {
        return placementId;
    }

    @Override
    public void loadAd() {
        final boolean fill = AdsSetting.fill();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (destroyed) {
                    return;
                }
                AdListener listener = adListener;
                if (fill) {
                    showPlaceholder();
                    if (listener != null) {
                        listener.onAdLoaded(AdView.this);
                    }
                } else if (listener != null) {
                    listener.onError(AdView.this, AdError.NO_FILL);
                }
            }
        });
    }

    private void showPlaceholder() {
        removeAllViews();
        int heightPx = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                adSize.getHeight(), getResources().getDisplayMetrics()));
        TextView bar = new TextView(getContext());
        bar.setText(PLACEHOLDER_TEXT);
        bar.setGravity(Gravity.CENTER);
        bar.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        bar.setTextColor(Color.WHITE);
        bar.setBackgroundColor(Color.rgb(0x37, 0x47, 0x4F)); // dark blue-grey: white text reads well
        addView(bar, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, heightPx));
    }

    @Override
    public boolean isAdInvalidated() {
        return false;
    }

    @Override
    public void destroy() {
        destroyed = true;
        adListener = null;
        removeAllViews();
    }
}
