/*
 * Stand-in for Facebook Audience Network's Ad, NOT the real SDK: what the listeners are told about.
 */
package com.facebook.ads;

public interface Ad {
}
