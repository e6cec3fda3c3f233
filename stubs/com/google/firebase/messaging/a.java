package com.google.firebase.messaging;

import android.content.Intent;
import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for a push message, read from the Intent that delivers it: the String extra "from" is
 * the sender, the Bundle extra "data" holds the data payload's String pairs, and the String extra
 * "notification_body", when present, is the body of the notification part.
 */
public class a {

    /** The notification part of a message. */
    public static class Notification {
        private final String body;

        Notification(String body) {
            this.body = body;
        }

        /** Body. */
        public String a() {
            return body;
        }
    }

    private final String from;
    private final Map<String, String> data = new HashMap<String, String>();
    private final Notification notification;

    a(Intent intent) {
        from = intent.getStringExtra("from");
        Bundle extras = intent.getBundleExtra("data");
        if (extras != null) {
            for (String key : extras.keySet()) {
                data.put(key, extras.getString(key));
            }
        }
        String body = intent.getStringExtra("notification_body");
        notification = body == null ? null : new Notification(body);
    }

    /** Sender. */
    public String a() {
        return from;
    }

    /** Data payload. */
    public Map<String, String> b() {
        return data;
    }

    /** Notification part, or null. */
    public Notification c() {
        return notification;
    }
}
