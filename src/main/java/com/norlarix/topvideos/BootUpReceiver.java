/*
 * On the broadcast it receives, schedules two repeating daily alarms at 11:00 and 23:00 that fire
 * AlarmService. onReceive must store the context before calling scheduleAlarm, which reads that
 * field.
 */
package com.norlarix.topvideos;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.Calendar;

public class BootUpReceiver extends BroadcastReceiver {

    public void scheduleAlarm(int hour) {
        // Set the alarm here.
        Calendar calendar = Calendar.getInstance();


        // Only the time of day is changed, so the first trigger is today at that hour; seconds are
        // cleared, but milliseconds keep their current value.
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);

        Intent intent = new Intent(context, AlarmService.class);

        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // The hour is the request code, so the alarm of each hour keeps its own pending intent.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, hour, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), AlarmManager.INTERVAL_DAY, pendingIntent);
    }

    private Context context;

    @Override
    public void onReceive(Context context, Intent intent) {
        this.context = context;


        scheduleAlarm(11);
        scheduleAlarm(23);


    }
}
