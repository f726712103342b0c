/*
 * Stand-in for Facebook Audience Network's AdError, NOT the real SDK.
 */
package com.facebook.ads;

public class AdError {
    static final AdError NO_FILL = new AdError();
}
