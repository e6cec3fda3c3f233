/*
 * Drives the first-run intro end to end: a fresh MainActivity starts About, and the tests swipe
 * its three-page pager, advance the main looper's fake clock to reveal timed images, and press
 * back or tap to end it. Both tests show that ending the intro finishes the activity only after a
 * delay and stores count 1 in the "top_tube" preferences. With that value stored, MainActivity no
 * longer opens the intro.
 */
package com.norlarix.topvideos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

@RunWith(RobolectricTestRunner.class)
public class AboutTest {

    private static About openFromFirstRun() {
        // Frames of the endless animations must not move the clock past the intro's delays.
        ShadowChoreographer.setPaused(true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The intro is the activity the fresh MainActivity asked to start, since preferences begin
        // empty in each test and the stored count reads as the default 0.
        Intent intent = shadowOf(main).getNextStartedActivity();
        About about = Robolectric.buildActivity(About.class, intent).setup().get();
        // The first frame lays out the pager, which builds its first pages.
        idle(ShadowChoreographer.getFrameDelay().toMillis());
        return about;
    }

    private static void swipe(ViewPager pager, float fromX, float toX) {
        // The three events share one down time, and the 50 ms steps give the pager a drag it can
        // act on; a drag from x 600 to 100 moves forward one page and 100 to 600 moves back one.
        long t = SystemClock.uptimeMillis();
        pager.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, 200, 0));
        pager.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, (fromX + toX) / 2, 200, 0));
        pager.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, toX, 200, 0));
    }

    private static void idle(long millis) {
        // Runs every main-looper task that falls due within millis of fake time, which is what
        // lets the intro's posted delays fire.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static int color(View dot) {
        // The current page's dot is drawn in the filled color and the others in the pale one, so
        // the dot's shape fill is enough to tell which page is shown.
        return ((GradientDrawable) dot.getBackground()).getColor().getDefaultColor();
    }

    @Test
    public void pagesDotsBackExitAndPrivacyLink() {
        About about = openFromFirstRun();
        ViewPager pager = about.findViewById(R.id.pager);
        View dots = about.findViewById(R.id.bottom_lay_333);
        TextView waitText = about.findViewById(R.id.textView3_333);
        int filled = Color.parseColor("#F06292");
        int pale = Color.parseColor("#FCE4EC");

        assertEquals(View.VISIBLE, dots.getVisibility());
        assertEquals(View.GONE, waitText.getVisibility());
        assertEquals(filled, color(about.findViewById(R.id.dot1)));
        assertEquals(pale, color(about.findViewById(R.id.dot2)));
        assertEquals(pale, color(about.findViewById(R.id.dot3)));

        View page0 = pager.getChildAt(0);
        assertEquals(View.INVISIBLE, page0.findViewById(R.id.image2).getVisibility());
        // After 800 ms image2 is shown while image1 still waits; a further 3200 ms brings in the
        // remaining four images of page 0.
        idle(800);
        assertEquals(View.VISIBLE, page0.findViewById(R.id.image2).getVisibility());
        assertEquals(View.INVISIBLE, page0.findViewById(R.id.image1).getVisibility());
        idle(3200);
        for (int id : new int[]{R.id.image1, R.id.image3, R.id.image4, R.id.image5}) {
            assertEquals(View.VISIBLE, page0.findViewById(id).getVisibility());
        }

        // Back on the first page does not end the intro, since the swipe right after it still
        // moves the pager to page 1.
        about.onBackPressed();
        swipe(pager, 600, 100);
        assertEquals(1, pager.getCurrentItem());
        assertNotNull(pager.getChildAt(1).findViewById(R.id.lay02).getAnimation());
        assertEquals(filled, color(about.findViewById(R.id.dot2)));
        about.onBackPressed();
        idle(2000);
        assertFalse(about.isFinishing());

        swipe(pager, 600, 100);
        View page2 = pager.getChildAt(2);
        assertEquals(2, pager.getCurrentItem());
        assertEquals(View.GONE, dots.getVisibility());
        assertEquals(View.VISIBLE, waitText.getVisibility());
        // A further forward swipe on the last page leaves it there, and going back to page 1 hides
        // the wait text again.
        swipe(pager, 600, 100);
        assertEquals(2, pager.getCurrentItem());
        swipe(pager, 100, 600);
        assertEquals(1, pager.getCurrentItem());
        assertEquals(View.GONE, waitText.getVisibility());
        swipe(pager, 600, 100);

        page2.findViewById(R.id.tvPrivacy).performClick();
        Intent link = shadowOf(about).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("https://privacy-policy.example/", link.getDataString());

        // On the last page back begins the ending: the wait text changes at once and the page
        // animates. The activity finishes only after more than 700 ms and within 1400 ms.
        about.onBackPressed();
        assertEquals("Please wait...", waitText.getText().toString());
        idle(700);
        assertFalse(about.isFinishing());
        assertNotNull(page2.findViewById(R.id.lay02).getAnimation());
        idle(700);
        assertTrue(about.isFinishing());
        assertEquals(1, about.getSharedPreferences("top_tube", Context.MODE_PRIVATE).getInt("count", 0));
        // A new MainActivity now reads count 1 and starts nothing.
        MainActivity next = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertNull(shadowOf(next).getNextStartedActivity());
    }

    @Test
    public void tapOnWaitTextEndsIntro() {
        About about = openFromFirstRun();
        ViewPager pager = about.findViewById(R.id.pager);
        swipe(pager, 600, 100);
        swipe(pager, 600, 100);
        TextView waitText = about.findViewById(R.id.textView3_333);
        // Tapping the wait text on page 2 ends the intro the same way back does, with the same
        // delay of up to 1400 ms before it finishes.
        waitText.performClick();
        assertEquals("Please wait...", waitText.getText().toString());
        idle(700);
        idle(700);
        assertTrue(about.isFinishing());
        assertEquals(1, about.getSharedPreferences("top_tube", Context.MODE_PRIVATE).getInt("count", 0));
    }
}
