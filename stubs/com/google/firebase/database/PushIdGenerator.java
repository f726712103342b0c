// Stand-in for the Firebase Realtime Database (the game's server) used when running the game
// on a host without Firebase: this is NOT the real Firebase SDK.
package com.google.firebase.database;

import java.security.SecureRandom;
import java.util.Random;

/**
 * Firebase-style push keys: 8 characters of the current millis, then 12 random characters, in
 * an alphabet that sorts like ASCII. Keys made in the same millisecond (or when the clock went
 * back) increment the random part, so a key made later always sorts after earlier ones.
 */
final class PushIdGenerator {

    static final String PUSH_CHARS = "-0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ_abcdefghijklmnopqrstuvwxyz";

    private static final Random RANDOM = new SecureRandom();
    private static long lastPushTime = Long.MIN_VALUE;
    private static final int[] lastRandChars = new int[12];

    private PushIdGenerator() {
    }

    static synchronized String next() {
        long now = System.currentTimeMillis();
        if (now <= lastPushTime) {
            now = lastPushTime;
            // Increment the random part; on a full carry, move on to the next millisecond.
            int i = 11;
            while (i >= 0 && lastRandChars[i] == 63) {
                lastRandChars[i] = 0;
                i--;
            }
            if (i >= 0) {
                lastRandChars[i]++;
            } else {
                now++;
                randomize();
            }
        } else {
            randomize();
        }
        lastPushTime = now;

        char[] time = new char[8];
        long t = now;
        for (int i = 7; i >= 0; i--) {
            time[i] = PUSH_CHARS.charAt((int) (t % 64));
            t = t / 64;
        }
        StringBuilder sb = new StringBuilder(20);
        sb.append(time);
        for (int i = 0; i < 12; i++) {
            sb.append(PUSH_CHARS.charAt(lastRandChars[i]));
        }
        return sb.toString();
    }

    private static void randomize() {
        for (int i = 0; i < 12; i++) {
            lastRandChars[i] = RANDOM.nextInt(64);
        }
    }
}
