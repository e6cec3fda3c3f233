package android.support.v4.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for the support library's fragment, on the Android framework: a page whose view is
 * built by a(LayoutInflater, ViewGroup, Bundle) and that belongs to the activity of its k.
 */
public class f {
    Activity activity;

    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    /** The hosting activity. */
    public final Activity e() {
        return activity;
    }

    /** Starts an activity from the hosting activity. */
    public void a(Intent intent) {
        activity.startActivity(intent);
    }
}
