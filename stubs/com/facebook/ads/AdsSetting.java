/*
 * Part of the Facebook Audience Network stand-in, NOT the real SDK (no such class exists there).
 * Reads the setting that decides whether ad loads are filled: the Java system property
 * facebook.ads.fill, "true" (default) or "false", read at each loadAd().
 */
package com.facebook.ads;

final class AdsSetting {
    static final String PROPERTY_FILL = "facebook.ads.fill";

    private AdsSetting() {
    }

    /** False only when facebook.ads.fill is "false" (any case). */
    static boolean fill() {
        return !"false".equalsIgnoreCase(System.getProperty(PROPERTY_FILL, "true").trim());
    }
}
