/*
 * Covers how the app acts away from its screens. A boot broadcast schedules two daily alarms aimed
 * at AlarmService. Firing an alarm posts a notification only when the box for the current half of
 * the day is ticked, and a push message is logged line by line. Alarms are read from the shadowed
 * AlarmManager and fired by sending their PendingIntent, then idling the main looper so the work
 * runs.
 */
package com.norlarix.topvideos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import java.util.Calendar;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLog.LogItem;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class NotificationsTest {

    private final Application app = RuntimeEnvironment.getApplication();

    private List<ScheduledAlarm> alarms() {
        return shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms();
    }

    @Test
    public void bootSetsAlarmsAt11And23() {
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        // The broadcast is handled on the main looper, so no alarm exists until the looper is
        // idled.
        shadowOf(Looper.getMainLooper()).idle();

        List<ScheduledAlarm> alarms = alarms();
        assertEquals(2, alarms.size());
        Calendar calendar = Calendar.getInstance();
        int hours = 0;
        for (ScheduledAlarm alarm : alarms) {
            assertEquals(AlarmManager.INTERVAL_DAY, alarm.getIntervalMs());
            assertEquals(AlarmService.class.getName(),
                    shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
            calendar.setTimeInMillis(alarm.getTriggerAtMs());
            hours += calendar.get(Calendar.HOUR_OF_DAY);
        }
        // Hours are summed rather than matched in order, so the check does not depend on which
        // alarm was scheduled first: 11 plus 23 is 34.
        assertEquals(11 + 23, hours);
    }

    @Test
    public void alarmNotifiesOnlyForTheChosenHalfOfTheDay() throws Exception {
        // Count 1 keeps MainActivity from starting the intro, while its onCreate still schedules
        // the alarms read below.
        app.getSharedPreferences("top_tube", Context.MODE_PRIVATE).edit().putInt("count", 1).commit();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Which box matters depends on the real time of day when the test runs, so both steps
        // choose their box relative to the current half.
        boolean am = Calendar.getInstance().get(Calendar.AM_PM) == Calendar.AM;
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        ScheduledAlarm alarm = alarms().get(0);

        // With only the other half's box ticked, the alarm shows its toast but posts no
        // notification.
        main.findViewById(am ? R.id.user_pm : R.id.user_am).performClick();
        alarm.operation.send();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Service Works!", ShadowToast.getTextOfLatestToast());
        assertEquals(0, shadowOf(manager).size());

        // Ticking the current half's box stores 1 under its key. The next alarm then posts
        // notification id 1, whose content intent opens MainActivity.
        main.findViewById(am ? R.id.user_am : R.id.user_pm).performClick();
        assertEquals(1, app.getSharedPreferences("top_tube", Context.MODE_PRIVATE).getInt(am ? "user_am" : "user_pm", 0));
        alarm.operation.send();
        shadowOf(Looper.getMainLooper()).idle();
        Notification notification = shadowOf(manager).getNotification(1);
        assertEquals("Top Videos | NEW PLAYLIST", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Check most popular videos sent to your phone.", notification.extras.getString(Notification.EXTRA_TEXT));
        assertEquals(R.drawable.ic_launcher, notification.getSmallIcon().getResId());
        assertTrue(notification.extras.containsKey(Notification.EXTRA_LARGE_ICON));
        Intent opens = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), opens.getComponent().getClassName());
    }

    private List<LogItem> deliver(Intent message) {
        ShadowLog.clear();
        // Starting the service with the Intent delivers it as one message. Earlier log entries are
        // cleared first, so only this delivery's lines under the tag are returned.
        Robolectric.buildService(MyFirebaseMessagingService.class, message).create().startCommand(0, 1);
        return ShadowLog.getLogsForTag("MyFirebaseMsgService");
    }

    @Test
    public void pushMessageIsLogged() {
        Intent message = new Intent().putExtra("from", "sender-1");
        List<LogItem> logs = deliver(message);
        assertEquals(1, logs.size());
        assertEquals("From: sender-1", logs.get(0).msg);

        Bundle data = new Bundle();
        data.putString("video", "abc");
        // Once a data bundle and a body are added, the service logs three lines in order: sender,
        // data payload and body.
        logs = deliver(message.putExtra("data", data).putExtra("notification_body", "New list"));
        assertEquals(3, logs.size());
        assertEquals("Message data payload: {video=abc}", logs.get(1).msg);
        assertTrue(logs.get(2).msg.endsWith("Body: New list"));
    }
}
