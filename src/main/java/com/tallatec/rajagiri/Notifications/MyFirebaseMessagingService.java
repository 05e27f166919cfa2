/*
 * Handles Firebase Cloud Messaging callbacks: a refreshed registration token goes into default
 * shared preferences, and each incoming message's "details" data entry is parsed from JSON into a
 * Notification and shown as a system notification. sendNotification picks the extras for a
 * MainActivity intent by notification type, sets the static MainActivity.showflag, and posts the
 * notification through a high-importance channel on Android O and later or through
 * NotificationCompat on older versions. Exceptions in both steps are printed and swallowed, so a
 * malformed payload produces no notification and no crash.
 */
package com.tallatec.rajagiri.Notifications;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.media.AudioAttributes;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.preference.PreferenceManager;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.tallatec.rajagiri.MainActivity;
import com.tallatec.rajagiri.R;
import com.tallatec.rajagiri.Retrofit.Model.Notification;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = "FirebaseNotification";

    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        // commit() writes synchronously, unlike apply(), so the token is on disk under
        // "firebaseToken" before onNewToken returns.
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        preferences.edit().putString("firebaseToken",token).commit();
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {

        Log.e(TAG, "From: " + remoteMessage.getFrom());

        if (remoteMessage.getData().size() > 0) {
            Log.e(TAG, "Message data payload: " + remoteMessage.getData());
        }

        try {
            if (remoteMessage.getData() != null) {

                // The payload must arrive as a JSON string under "details"; if the key is absent
                // this is null, Gson returns null for null input, and getTitle() then throws into
                // the catch below.
                String data = remoteMessage.getData().get("details");
                Log.e(TAG, "title: " + "title");
                Log.e(TAG, "message: " + "message");
                Log.e(TAG, "data: " + data);

                // Title and body come from the parsed Notification, not from the FCM notification
                // block, so the sender must put them inside "details".
                Notification notification = new Gson().fromJson(data, Notification.class);
                String title = notification.getTitle();
                String messagebody = notification.getNotification();

                sendNotification(title,messagebody,notification);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void sendNotification(String title, String messageBody, Notification notification) {

        try {
            Log.e(TAG, "title: " + title);
            Log.e(TAG, "body: " + messageBody);
            Log.e(TAG, "type: " + notification.getType());
            Log.e(TAG, "mynotificationsId: " + notification.getMynotificationsId());

            Intent intent = new Intent(this, MainActivity.class);
            // A payload with no type makes equals throw here, which ends in the outer catch with
            // nothing shown.
            if(notification.getType().equals("ondemandConfirmation"))
            {
                // Ids go through String.valueOf, so these extras are strings rather than numbers.
                intent.putExtra("appointmentId", String.valueOf(notification.getPayload().getRequestappointmentsId()));
                intent.putExtra("mynotificationsId", String.valueOf(notification.getMynotificationsId()));
                Log.e(TAG, "payload: " + notification.getPayload().getRequestappointmentsId());
            }
            else if(notification.getType().equals("department")){
                intent.putExtra("type", "department");
                intent.putExtra("specializationsId", String.valueOf(notification.getPayload().getSpecializationsId()));
                intent.putExtra("specialization", notification.getPayload().getSpecialization());
            }
            else if(notification.getType().equals("blog") || notification.getType().equals("youtube")){
                intent.putExtra("type", notification.getType());
                intent.putExtra("name", notification.getPayload().getName());
                intent.putExtra("url", notification.getPayload().getUrl());
            }
            else if(notification.getType().equals("doctor")){
                intent.putExtra("type", notification.getType());
                intent.putExtra("name", notification.getPayload().getFirstName());
                intent.putExtra("doctorsId", notification.getPayload().getDoctorsId());
            }
            else{
                intent.putExtra("appointmentId", String.valueOf(notification.getPayload().getAppointmentsId()));
                intent.putExtra("mynotificationsId", String.valueOf(notification.getMynotificationsId()));
                Log.e(TAG, "payload: " + notification.getPayload().getAppointmentsId());
            }

            // Being static, this flag holds for the whole process until other code clears it; it
            // is not tied to this intent.
            MainActivity.showflag = true;

            // CLEAR_TOP finishes any activities above an existing MainActivity in the task when
            // the notification is tapped.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // Request code 0 is shared by every notification and FLAG_UPDATE_CURRENT overwrites
            // the extras of a matching pending intent, so only the latest notification's extras
            // survive; FLAG_ONE_SHOT lets it fire once.
            PendingIntent pendingIntent = PendingIntent.getActivity(this, 0/* Request code */, intent,
                    PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);

            Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            NotificationManager notificationManager = null;
            android.app.Notification notificatioBuilder = null;

            // From Android O a notification without a channel is not shown, and the channel's
            // sound, lights and vibration override those set on the notification.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Creating a channel whose id already exists leaves its sound and importance
                // unchanged, so edits here do not reach devices where "my_channel_01" was created
                // before.
                NotificationChannel channel = new NotificationChannel("my_channel_01",
                        "sound",
                        NotificationManager.IMPORTANCE_HIGH);

                final AudioAttributes audioAttributes = new AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                        .build();

                channel.setSound(defaultSoundUri, audioAttributes);
                channel.enableLights(true);
                channel.enableVibration(true);

                notificatioBuilder = new android.app.Notification.Builder(this)
                        .setSmallIcon(R.drawable.ic_notification) /* Notification icon */
                        .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.drawable.ic_notification_large))
                        .setContentTitle(title)
                        .setContentText(messageBody)
                        .setAutoCancel(true)
                        .setSound(defaultSoundUri)
                        .setColor(ContextCompat.getColor(this, R.color.rajagiri_back))
                        .setContentIntent(pendingIntent)
                        .setStyle(new android.app.Notification.BigTextStyle().bigText(messageBody))
                        .setChannelId("my_channel_01")
                        .build();

                notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

                notificationManager.createNotificationChannel(channel);
            } else {

                // Before O there are no channels, so PRIORITY_HIGH plays the role of channel
                // importance.
                NotificationCompat.Builder notificationSound = new NotificationCompat.Builder(this)
                        .setSmallIcon(R.drawable.ic_notification) /* Notification icon */
                        .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.drawable.ic_notification))
                        .setContentTitle(title) /* Notification title */
                        .setContentText(messageBody) /* Notification body text */
                        .setAutoCancel(true)
                        .setPriority(NotificationCompat.PRIORITY_HIGH)
                        .setColor(ContextCompat.getColor(this, R.color.rajagiri_back))
                        .setSound(defaultSoundUri)
                        .setContentIntent(pendingIntent)
                        .setStyle(new NotificationCompat.BigTextStyle().bigText(messageBody));

                notificationManager =
                        (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

                notificatioBuilder = notificationSound.build();
            }
            // With the fixed id 1, each new notification replaces the previous one instead of
            // stacking.
            notificationManager.notify(1 /* ID of notification */,
                    notificatioBuilder);

        } catch (Exception x) {
            x.printStackTrace();
        }

    }

}
