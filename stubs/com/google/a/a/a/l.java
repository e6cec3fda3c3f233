package com.google.a.a.a;

import android.app.Activity;
import android.content.Context;

/**
 * Plain stand-in for an analytics tracker: the analytics service is not rebuilt here, so starting
 * and stopping an activity's tracking records nothing.
 */
public class l {
    private static l instance;

    public static l a(Context context) {
        if (instance == null) {
            instance = new l();
        }
        return instance;
    }

    /** Activity started. */
    public void a(Activity activity) {
    }

    /** Activity stopped. */
    public void b(Activity activity) {
    }
}
