/*
 * Stand-in for Facebook Audience Network's Ad, NOT the real SDK: what every ad (banner AdView,
 * InterstitialAd, NativeAd) is, and what listeners are handed.
 */
package com.facebook.ads;

public interface Ad {
    String getPlacementId();

    void loadAd();

    void destroy();

    boolean isAdInvalidated();
}
