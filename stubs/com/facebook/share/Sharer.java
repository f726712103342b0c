/*
 * Stand-in for the Facebook SDK's Sharer, NOT the real SDK: only its Result, what a successful share
 * hands to FacebookCallback.onSuccess.
 */
package com.facebook.share;

public interface Sharer {

    final class Result {
        private final String postId;

        public Result(String postId) {
            this.postId = postId;
        }

        /** The id of the post made, or null if none is known. */
        public String getPostId() {
            return postId;
        }
    }
}
