/*
 * Receiver for the daily alarms. On each broadcast it shows a toast and picks the AM or PM
 * preference from the "top_tube" store according to the current half of the day. It posts a
 * notification leading to MainActivity only when that preference is 1. showNotification builds the
 * notification, first creating a high-importance channel on Android O and later.
 */
package com.norlarix.topvideos;

import android.annotation.TargetApi;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.widget.Toast;

import java.util.Calendar;

public class AlarmService extends BroadcastReceiver {

    /**
     * Both branches build the same notification with id 1, so each new one replaces the one still
     * showing rather than stacking.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public void showNotification(Context context, String title, String message, Intent intent) {


        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);



        String name = context.getString(R.string.app_name);

        // Channels exist only from Android O, so only this branch registers one before posting;
        // re-creating "channel-01" on later calls leaves the existing channel in place.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {

            String CHANNEL_ONE_ID = "channel-01";
            NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ONE_ID, name, NotificationManager.IMPORTANCE_HIGH);
            notificationManager.createNotificationChannel(notificationChannel);

            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, CHANNEL_ONE_ID)
                    .setContentTitle(title)
                    .setContentText(message);

            // Inside the O branch this check is always true, since O is above Lollipop, so the
            // large icon is always set here.
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

                notificationBuilder.setSmallIcon(R.drawable.ic_launcher);
                Bitmap icon = BitmapFactory.decodeResource(context.getResources(),
                        R.mipmap.ic_launcher);
                notificationBuilder.setLargeIcon(icon);
            } else {
                notificationBuilder.setSmallIcon(R.drawable.ic_launcher);
            }

            // The task stack builder gives the pending intent a back stack for MainActivity.
            // Request code 0 with FLAG_UPDATE_CURRENT reuses one pending intent and refreshes its
            // extras on every call.
            TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
            stackBuilder.addNextIntent(intent);


            PendingIntent contentIntent = stackBuilder.getPendingIntent(
                    0,
                    PendingIntent.FLAG_UPDATE_CURRENT
            );
            notificationBuilder.setContentIntent(contentIntent);
            notificationManager.notify(
                    1,
                    notificationBuilder.build()
            );



        }else{

            // Below O the channel id passed to the builder is ignored, so the notification posts
            // without any channel.
            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, "channel-01")
                    .setContentTitle(title)
                    .setContentText(message);

            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

                notificationBuilder.setSmallIcon(R.drawable.ic_launcher);
                Bitmap icon = BitmapFactory.decodeResource(context.getResources(),
                        R.mipmap.ic_launcher);
                notificationBuilder.setLargeIcon(icon);
            } else {
                notificationBuilder.setSmallIcon(R.drawable.ic_launcher);
            }

            TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
            stackBuilder.addNextIntent(intent);


            PendingIntent contentIntent = stackBuilder.getPendingIntent(
                    0,
                    PendingIntent.FLAG_UPDATE_CURRENT
            );
            notificationBuilder.setContentIntent(contentIntent);
            notificationManager.notify(
                    1,
                    notificationBuilder.build()
            );


        }

    }


    public void onReceive(Context context, Intent intent) {

        Toast.makeText(context, "Service Works!", Toast.LENGTH_LONG).show();

        // Calendar.AM_PM splits the day at noon: the 11:00 alarm set by BootUpReceiver reads AM
        // and checks user_am, and the 23:00 alarm reads PM and checks user_pm.
        int TimeOfDay = Calendar.getInstance().get(Calendar.AM_PM);


        SharedPreferences prefs = context.getApplicationContext().getSharedPreferences("top_tube", Context.MODE_PRIVATE);
        // Both preferences default to 0, so unless one was saved as exactly 1 the receiver returns
        // before notifying.
        int user_am = prefs.getInt("user_am", 0);
        int user_pm = prefs.getInt("user_pm", 0);

        if (TimeOfDay == Calendar.AM) {
            //am
            if(user_am!=1){
                return;
            }

        }else{
            //pm
            if(user_pm!=1){
                return;
            }

        }


        Intent Receive_intent = new Intent(context, MainActivity.class);

        showNotification(context, context.getString(R.string.app_name) + " | NEW PLAYLIST",
                "Check most popular videos sent to your phone.", Receive_intent);


    }

}
