/*
 * Stand-in for Facebook Audience Network's NativeAdBase, NOT the real SDK. The game never loads a
 * native ad.
 */
package com.facebook.ads;

public abstract class NativeAdBase implements Ad {
}
