package android.support.v4.app;

import android.app.Activity;

/**
 * Stand-in for the support library's fragment manager: it ties the fragments that an o builds to
 * the activity that hosts them.
 */
public class k {
    final Activity activity;

    public k(Activity activity) {
        this.activity = activity;
    }
}
