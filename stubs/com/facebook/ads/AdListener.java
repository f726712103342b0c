/*
 * Stand-in for Facebook Audience Network's AdListener, NOT the real SDK: ad load outcome and
 * events, called on the main thread. Parameters are unannotated (the game overrides them as
 * nullable).
 */
package com.facebook.ads;

public interface AdListener {
    void onError(Ad ad, AdError adError);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);
}
