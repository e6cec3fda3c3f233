/*
 * Follows the chain of launched screens. Each activity is set up and the visible views of its
 * window are printed. The Intent it asked to start, if any, names the class of the next activity,
 * which is built and set up with that Intent. The loop ends at the first screen that starts
 * nothing.
 */
package com.norlarix.topvideos;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app in Robolectric as the launcher would, and prints each screen that opens with the
 * text and state of its shown views: mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void launch() throws Exception {
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        while (activity != null) {
            System.out.println("== " + activity.getClass().getSimpleName());
            print(activity.getWindow().getDecorView());
            Intent next = shadowOf(activity).getNextStartedActivity();
            // Only the component's class name selects the next activity, so it must be loadable by
            // name from the test classpath.
            activity = next == null ? null
                    : Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        }
    }

    private static void print(View view) {
        // A view that is not visible hides its whole subtree, so it is skipped before any
        // recursion.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            // Check boxes are TextViews too, so they print here with [x] or [ ] in front. Views
            // with an id also get their resource entry name before the text.
            System.out.println((view instanceof CheckBox ? "[" + (((CheckBox) view).isChecked() ? "x" : " ") + "] " : "")
                    + (view.getId() == View.NO_ID ? "" : view.getResources().getResourceEntryName(view.getId()) + ": ")
                    + ((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
