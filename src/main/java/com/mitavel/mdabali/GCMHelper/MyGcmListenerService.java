/*
 * Receives Firebase push messages and turns each one into a system notification. onMessageReceived
 * checks the data payload for an "image" entry. If there is one, notifyUserWithImage downloads the
 * picture, scales it and posts a big-picture notification that opens NotificationActivity with the
 * image URL and the message. If not, notifyUser posts a text notification that opens
 * Dashboard_V2_Activity with the message and sets a GlobalState flag. Both paths share one
 * NotificationManager fetched on first use and, on Android O and later, one channel named by a
 * string resource. Both post with id 0, so each new notification replaces the one shown before.
 */
package com.mitavel.mdabali.GCMHelper;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.mitavel.mdabali.Helper.GlobalState;
import com.mitavel.mdabali.Notification.NotificationActivity;
import com.mitavel.mdabali.R;
import com.mitavel.mdabali.new_design.dashboard.Dashboard_V2_Activity;

import java.io.IOException;
import java.net.URL;

public class MyGcmListenerService extends FirebaseMessagingService {
    String TAG = getClass().getName();
     /**
      * Hold the most recently downloaded image and its scaled copy between calls. scaledBitmap is
      * replaced only when a download decodes to a bitmap.
      */
     Bitmap large_image, scaledBitmap;
    private NotificationManager notifManager;
    int countNotification =0;

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        // Only a non-null "image" value selects the big-picture path. Every other message is shown
        // as plain text.
        if (remoteMessage.getData().get("image") != null) {
            Log.d("notif_image",new Gson().toJson(remoteMessage.getData()));
            notifyUserWithImage(remoteMessage);
        } else {
            String message = remoteMessage.getData().get("message");
            Log.d(TAG, "GCM Message received is " + message);
            notifyUser(message);
        }
    }

    private void notifyUserWithImage(RemoteMessage remoteMessage) {
        // The same string resource serves as both the channel id and the visible channel name, and
        // notifyUser uses the same one.
        String channelId = getString(R.string.a_c_group_code);
        String channelName = getString(R.string.a_c_group_code);

        // Fetched once, then reused for later messages handled by this service instance.
        if (notifManager == null) {
            notifManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        }
        NotificationCompat.Builder builder;
        // Notification channels exist only from Android O onward. Below that, the builder is made
        // without a channel id, and importance comes from the priority set on the builder.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel notificationChannel = notifManager.getNotificationChannel(channelId);
            // The channel is created only when missing, because once it exists the app cannot
            // change settings such as vibration.
            if (notificationChannel == null) {
                notificationChannel = new NotificationChannel(channelId, channelName, importance);
                notificationChannel.enableVibration(true);
                // The values are millisecond durations alternating off and on, starting with a 100
                // ms pause before the first buzz.
                notificationChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
                notifManager.createNotificationChannel(notificationChannel);
            }
            builder = new NotificationCompat.Builder(MyGcmListenerService.this, channelId);
            // The extras carry tag "1", the image URL and the message text to
            // NotificationActivity.
            Intent intent = new Intent(getApplicationContext(), NotificationActivity.class);
            intent.putExtra("notif_tag", "1");
            intent.putExtra("notif_image", remoteMessage.getData().get("image"));
            intent.putExtra("notif_message", remoteMessage.getData().get("message"));
            // If NotificationActivity already runs in the task, the activities above it are closed
            // and it receives this intent instead of being created again.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            // Request code 0 with FLAG_UPDATE_CURRENT means every notification shares one
            // PendingIntent, and its extras are overwritten by the newest message. This matches
            // the single notification id 0.
            PendingIntent pendingIntent = PendingIntent.getActivity(getApplicationContext(), 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            try {
                // The download runs synchronously before the notification is built. An
                // IOException, including a malformed URL, is printed and the notification is still
                // posted.
                URL url = new URL(remoteMessage.getData().get("image"));
                large_image = BitmapFactory.decodeStream(url.openConnection().getInputStream());
                // Stretched to exactly 1440 by 720 pixels, a 2:1 frame, whatever the source's
                // aspect ratio. Passing false skips filtering while scaling.
                if (large_image != null) scaledBitmap = Bitmap.createScaledBitmap(large_image, 1440, 720, false);
            } catch (IOException e) {
                System.out.println(e);
            }
            builder.setContentTitle(getResources().getString(R.string.app_name))
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setContentText(remoteMessage.getData().get("message"))
                    .setDefaults(Notification.DEFAULT_ALL)
                    .setAutoCancel(true)
                    .setContentIntent(pendingIntent)
                    .setVibrate(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400})
                    .setPriority(Notification.PRIORITY_HIGH);
            // bigLargeIcon(null) hides the large icon when the notification is expanded, so only
            // the big picture shows. setLargeIcon shows the image as a thumbnail while it is
            // collapsed.
            builder.setStyle(new NotificationCompat.BigPictureStyle().bigPicture(scaledBitmap).bigLargeIcon(null));
            builder.setLargeIcon(scaledBitmap);

        } else {
            // This pre-O branch builds the same intent and picture but sets no content text, so
            // the collapsed notification shows only the title.
            builder = new NotificationCompat.Builder(this);
            Intent intent = new Intent(getApplicationContext(), NotificationActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP| Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intent.putExtra("notif_tag", "1");
            intent.putExtra("notif_image", remoteMessage.getData().get("image"));
            intent.putExtra("notif_message", remoteMessage.getData().get("message"));
            PendingIntent pendingIntent = PendingIntent.getActivity(getApplicationContext(), 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            try {
                URL url = new URL(remoteMessage.getData().get("image"));
                large_image = BitmapFactory.decodeStream(url.openConnection().getInputStream());
                if (large_image != null) scaledBitmap = Bitmap.createScaledBitmap(large_image, 1440, 720, false);
            } catch (IOException e) {
                System.out.println(e);
            }
            builder.setContentTitle(getResources().getString(R.string.app_name))
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setDefaults(Notification.DEFAULT_ALL)
                    .setAutoCancel(true)
                    .setContentIntent(pendingIntent)
                    .setVibrate(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400})
                    .setPriority(Notification.PRIORITY_HIGH);
            builder.setStyle(new NotificationCompat.BigPictureStyle().bigPicture(scaledBitmap).bigLargeIcon(null));
            builder.setLargeIcon(scaledBitmap);
        }

        Notification notification = builder.build();
        // Id 0 is also used by notifyUser, so any newer notification replaces the one currently
        // shown.
        notifManager.notify(0, notification);
    }

    /**
     * Posts a text-only notification for message, which is null when the payload has no "message"
     * entry. Tapping it opens Dashboard_V2_Activity with the message under "data".
     */
    public void notifyUser(String message) {

        String channelId = getString(R.string.a_c_group_code);
        String channelName = getString(R.string.a_c_group_code);

        if (notifManager == null) {
            notifManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        }
        NotificationCompat.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel notificationChannel = notifManager.getNotificationChannel(channelId);
            if (notificationChannel == null) {
                notificationChannel = new NotificationChannel(channelId, channelName, importance);
                notificationChannel.enableVibration(true);
                notificationChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
                notifManager.createNotificationChannel(notificationChannel);
            }
            // Stores "true" through GlobalState.setPrefsIsFromParse when the notification is
            // posted, before any tap.
            GlobalState.singleton.setPrefsIsFromParse("true", 1);
            builder = new NotificationCompat.Builder(this, channelId);
            Intent mIntent = new Intent(this, Dashboard_V2_Activity.class);
            mIntent.putExtra("data", message);
            mIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP| Intent.FLAG_ACTIVITY_SINGLE_TOP);
            PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, mIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            builder.setContentTitle(getResources().getString(R.string.app_name))
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setContentText(message)
                    .setDefaults(Notification.DEFAULT_ALL)
                    .setAutoCancel(true)
                    .setContentIntent(pendingIntent)
                    .setVibrate(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
        } else {
            // Below O the same flag is set and importance comes from PRIORITY_HIGH. The O branch
            // above skips setPriority and relies on the channel's IMPORTANCE_HIGH.
            builder = new NotificationCompat.Builder(this);
            Intent mIntent = new Intent(this, Dashboard_V2_Activity.class);
            mIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP| Intent.FLAG_ACTIVITY_SINGLE_TOP);
            mIntent.putExtra("data", message);
            GlobalState.singleton.setPrefsIsFromParse("true", 1);
            PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, mIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            builder.setContentTitle(getResources().getString(R.string.app_name))
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setContentText(message)
                    .setDefaults(Notification.DEFAULT_ALL)
                    .setAutoCancel(true)
                    .setContentIntent(pendingIntent)
                    .setVibrate(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400})
                    .setPriority(Notification.PRIORITY_HIGH);
        }

         Notification notification = builder.build();
        notifManager.notify(0, notification);
    }
}
