/*
 * Stand-in for Facebook Audience Network's NativeAdBase, NOT the real SDK. Native ads are only used
 * by game code that never runs (the chat ad row is never filled): this loads nothing and reports
 * nothing.
 */
package com.facebook.ads;

import android.content.Context;

public abstract class NativeAdBase implements Ad {
    private final Context context;
    private final String placementId;

    public NativeAdBase(Context context, String placementId) {
        this.context = context;
        this.placementId = placementId;
    }

    @Override
    public String getPlacementId() {
        return placementId;
    }

    /** Loads nothing; no listener is called. */
    @Override
    public void loadAd() {
    }

    @Override
    public void destroy() {
    }

    @Override
    public boolean isAdInvalidated() {
        return false;
    }

    public boolean isAdLoaded() {
        return false;
    }

    /** Detaches the ad from the views it was registered on (nothing to detach here). */
    public void unregisterView() {
    }
}
