/*
 * Stand-in for Facebook Audience Network's InterstitialAdListener, NOT the real SDK: AdListener
 * plus the full-screen ad being displayed / dismissed.
 */
package com.facebook.ads;

public interface InterstitialAdListener extends AdListener {
    void onInterstitialDisplayed(Ad ad);

    void onInterstitialDismissed(Ad ad);
}
