package android.support.v7.app;

import android.app.Activity;
import android.support.v4.app.k;

/** Stand-in for the support library's compat activity: an Activity whose f() is its fragment manager. */
public class c extends Activity {
    private k fragmentManager;

    public k f() {
        if (fragmentManager == null) {
            fragmentManager = new k(this);
        }
        return fragmentManager;
    }
}
