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
public class RemoteMessage {

    /** The notification part of a message. */
    public static class Notification {
        private final String body;

        Notification(String body) {
            this.body = body;
        }

        public String getBody() {
            return body;
        }
    }

    private final String from;
    private final Map<String, String> data = new HashMap<String, String>();
    private final Notification notification;

    RemoteMessage(Intent intent) {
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

    public String getFrom() {
        return from;
    }

    public Map<String, String> getData() {
        return data;
    }

    /** The notification part, or null. */
    public Notification getNotification() {
        return notification;
    }
}
