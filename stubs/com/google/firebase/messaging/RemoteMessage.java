/*
 * Stand-in for Firebase Cloud Messaging's RemoteMessage, NOT the real SDK. Built, as FCM builds it,
 * from the extras of the delivered intent:
 *   getFrom()          key "from"
 *   getTo()            key "google.to"
 *   getData()          every String value whose key does not start with "google." or "gcm." and is
 *                      not "from" or "collapse_key"
 *   getNotification()  title/body from "gcm.notification.title"/"gcm.notification.body", or null
 *                      when neither key is present
 */
package com.google.firebase.messaging;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class RemoteMessage {

    private final Bundle bundle;
    private Map<String, String> data;
    private Notification notification;
    private boolean notificationParsed;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle != null ? new Bundle(bundle) : new Bundle();
    }

    /** The sender (key "from"). */
    @Nullable
    public String getFrom() {
        return bundle.getString("from");
    }

    /** The recipient (key "google.to"). */
    @Nullable
    public String getTo() {
        return bundle.getString("google.to");
    }

    /** The data payload: the app's own key/value pairs. */
    @NonNull
    @SuppressWarnings("deprecation") // Bundle.get(String): values of any type are looked at
    public synchronized Map<String, String> getData() {
        if (data == null) {
            Map<String, String> map = new LinkedHashMap<>();
            for (String key : bundle.keySet()) {
                Object value = bundle.get(key);
                if (!(value instanceof String)) {
                    continue;
                }
                if (key.startsWith("google.") || key.startsWith("gcm.")
                        || key.equals("from") || key.equals("collapse_key")) {
                    continue;
                }
                map.put(key, (String) value);
            }
            data = Collections.unmodifiableMap(map);
        }
        return data;
    }

    /** The notification payload, or null when the message has none. */
    @Nullable
    public synchronized Notification getNotification() {
        if (!notificationParsed) {
            notificationParsed = true;
            if (bundle.containsKey(Notification.KEY_TITLE) || bundle.containsKey(Notification.KEY_BODY)) {
                notification = new Notification(bundle.getString(Notification.KEY_TITLE),
                        bundle.getString(Notification.KEY_BODY));
            }
        }
        return notification;
    }

    public static class Notification {
        static final String KEY_TITLE = "gcm.notification.title";
        static final String KEY_BODY = "gcm.notification.body";

        private final String title;
        private final String body;

        Notification(String title, String body) {
            this.title = title;
            this.body = body;
        }

        @Nullable
        public String getTitle() {
            return title;
        }

        @Nullable
        public String getBody() {
            return body;
        }
    }
}
