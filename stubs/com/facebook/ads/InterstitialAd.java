/*
 * Stand-in for Facebook Audience Network's InterstitialAd, NOT the real SDK; nothing is loaded or
 * shown. loadAd() reads the system property facebook.ads.fill ("true" default | "false"): with
 * fill it posts "loaded" + onAdLoaded; without fill it posts onError with AdError(1001, "No fill").
 * show() when loaded posts onInterstitialDisplayed, marks the ad no longer loaded and returns true;
 * otherwise returns false. No screen is shown, so onInterstitialDismissed is never called.
 * isAdInvalidated() is always false. After destroy() no callback is delivered.
 */
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd implements Ad {

    private final Context context;
    private final String placementId;
    private InterstitialAdListener adListener;
    private boolean loaded;
    private boolean destroyed;

    public InterstitialAd(Context context, String placementId) {
        this.context = context;
        this.placementId = placementId;
    }

    public void setAdListener(InterstitialAdListener adListener) {
        this.adListener = adListener;
    }

    @Override
    public String getPlacementId() {
        return placementId;
    }

    @Override
    public void loadAd() {
        final boolean fill = AdsSetting.fill();
        post(new Runnable() {
            @Override
            public void run() {
                if (destroyed) {
                    return;
                }
                loaded = fill;
                InterstitialAdListener listener = adListener;
                if (listener == null) {
                    return;
                }
                if (fill) {
                    listener.onAdLoaded(InterstitialAd.this);
                } else {
                    listener.onError(InterstitialAd.this, AdError.NO_FILL);
                }
            }
        });
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    @Override
    public boolean isAdInvalidated() {
        return false;
    }

    public boolean show() {
        if (!loaded || destroyed) {
            return false;
        }
        loaded = false;
        post(new Runnable() {
            @Override
            public void run() {
                InterstitialAdListener listener = adListener;
                if (!destroyed && listener != null) {
                    listener.onInterstitialDisplayed(InterstitialAd.this);
                }
            }
        });
        return true;
    }

    @Override
    public void destroy() {
        destroyed = true;
        loaded = false;
        adListener = null;
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
