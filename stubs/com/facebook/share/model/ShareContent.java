/*
 * Stand-in for the Facebook SDK's ShareContent, NOT the real SDK: the base of what a ShareDialog can
 * show (here only ShareLinkContent). Holds the hashtag.
 */
package com.facebook.share.model;

public abstract class ShareContent {
    private final ShareHashtag shareHashtag;

    ShareContent(ShareHashtag shareHashtag) {
        this.shareHashtag = shareHashtag;
    }

    public ShareHashtag getShareHashtag() {
        return shareHashtag;
    }
}
