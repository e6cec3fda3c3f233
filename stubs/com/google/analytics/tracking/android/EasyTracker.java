package com.google.analytics.tracking.android;

import android.app.Activity;
import android.content.Context;

/**
 * Plain stand-in for an analytics tracker: the analytics service is not rebuilt here, so starting
 * and stopping an activity's tracking records nothing.
 */
public class EasyTracker {
    private static EasyTracker instance;

    public static EasyTracker getInstance(Context context) {
        if (instance == null) {
            instance = new EasyTracker();
        }
        return instance;
    }

    public void activityStart(Activity activity) {
    }

    public void activityStop(Activity activity) {
    }
}
