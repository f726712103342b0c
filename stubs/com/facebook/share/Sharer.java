/*
 * Stand-in for the Facebook SDK's Sharer, NOT the real SDK: only its Result, what a successful share
 * hands to onSuccess.
 */
package com.facebook.share;

public interface Sharer {
    class Result {
    }
}
