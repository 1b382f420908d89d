/*
 * Receives Firebase Cloud Messaging callbacks. Each refreshed registration token is only logged.
 * For an incoming message it logs the sender and any data payload, then turns a notification
 * payload into a system notification that opens MainActivity; data-only messages produce no
 * notification. Every notification is posted on channel "CHANNEL_ID" with id 0, so a new one
 * replaces any earlier one still showing.
 */
package com.example.iconpacks.view.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.util.Log;

import com.example.iconpacks.view.activity.MainActivity;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.onepack.appicon.iconpacks.R;

import androidx.core.app.NotificationCompat;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    @Override
    public final void onNewToken(String token) {
        // The token is written to the log only; nothing here stores it or sends it anywhere.
        Log.d("ContentValues", "Refreshed token: " + token);
    }

    @Override
    public final void onMessageReceived(RemoteMessage remoteMessage) {
        Log.d("ContentValues", "From: " + remoteMessage.getFrom());

        // Check if message contains a data payload.
        if (remoteMessage.getData().size() > 0) {
            Log.d("ContentValues", "Message data payload: " + remoteMessage.getData());
        }

        // Check if message contains a notification payload.
        if (remoteMessage.getNotification() != null) {

            Intent intent = new Intent(this, MainActivity.class);
            // NEW_TASK is needed because a service context has no activity task of its own;
            // CLEAR_TOP brings an existing MainActivity to the front and closes the activities
            // above it.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);

            Log.d("ContentValues", "Message Notification Body: " + remoteMessage.getNotification().getBody());

            int flag;
            // FLAG_IMMUTABLE exists only from API 23, so older releases get UPDATE_CURRENT alone.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                flag = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;
            } else {
                flag = PendingIntent.FLAG_UPDATE_CURRENT;
            }


            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, "CHANNEL_ID");
            notificationBuilder.setContentTitle(remoteMessage.getNotification().getTitle());
            notificationBuilder.setContentText(remoteMessage.getNotification().getBody());
            notificationBuilder.setPriority(NotificationCompat.PRIORITY_DEFAULT);
            notificationBuilder.setStyle(new NotificationCompat.BigTextStyle());
            Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            // Default stream with sonification content type and notification usage.
            notificationBuilder.setSound(soundUri);
            notificationBuilder.setSmallIcon(R.drawable.ic_launcher_background);
            // Request code 0 with UPDATE_CURRENT reuses one PendingIntent across messages and
            // updates it rather than creating a new one.
            notificationBuilder.setContentIntent(PendingIntent.getActivity(this, 0, intent, flag));
            notificationBuilder.setAutoCancel(true);

            NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                // On Android 8.0 and later the channel's IMPORTANCE_LOW governs, so the sound and
                // priority set on the builder above are not applied there. Creating a channel that
                // already exists on each message keeps the user's settings for it.
                NotificationChannel notificationChannel = new NotificationChannel("CHANNEL_ID", "Title Notification", NotificationManager.IMPORTANCE_LOW);
                notificationManager.createNotificationChannel(notificationChannel);
            }

            notificationManager.notify(0, notificationBuilder.build());

        }


    }
}
