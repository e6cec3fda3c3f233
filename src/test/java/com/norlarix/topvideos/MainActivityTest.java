/*
 * Checks that MainActivity opens the intro only while the stored count is not 1, and that its
 * ripple background is running after setup and can be stopped.
 */
package com.norlarix.topvideos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void opensAboutOnlyUntilCountIsStoredAndRipples() {
        MainActivity first = Robolectric.buildActivity(MainActivity.class).setup().get();
        Intent about = shadowOf(first).getNextStartedActivity();
        assertEquals(About.class.getName(), about.getComponent().getClassName());

        RippleBackground ripple = first.findViewById(R.id.ripple);
        assertTrue(ripple.isRippling());
        ripple.stopRipple();
        assertFalse(ripple.isRippling());

        // Writing count 1 directly gives the state a completed intro leaves behind, so the next
        // launch starts no activity.
        RuntimeEnvironment.getApplication().getSharedPreferences("top_tube", Context.MODE_PRIVATE)
                .edit().putInt("count", 1).commit();
        MainActivity next = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertNull(shadowOf(next).getNextStartedActivity());
    }
}
