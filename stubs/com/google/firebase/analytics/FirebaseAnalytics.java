package com.google.firebase.analytics;

import android.content.Context;

/** Plain stand-in for an analytics service: it is not rebuilt here and records nothing. */
public class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    public static FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }
}
