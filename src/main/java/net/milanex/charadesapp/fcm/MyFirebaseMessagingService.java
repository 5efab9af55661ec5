/*
 * Turns each incoming Firebase Cloud Messaging message into a high-priority system notification.
 * onMessageReceived picks a title and body and hands them to showNotification. showNotification
 * builds a notification that opens SplashActivity when tapped. On Android O and later it registers
 * the "default" channel right before posting. Every notification is posted with id 0, so a newer
 * message replaces one that is still shown.
 */
package net.milanex.charadesapp.fcm;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

import net.milanex.charadesapp.R;
import net.milanex.charadesapp.ui.activities.SplashActivity;

import androidx.core.app.NotificationCompat;

import androidx.core.content.ContextCompat;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    public static final String TAG = "MyFirebaseMsgService";

    /**
     * The builder and the channel created in showNotification share this id. On Android O and
     * later a notification whose channel id has no registered channel is not displayed, so both
     * uses must stay equal.
     */
    private static final String CHANNEL_ID = "default";

    /**
     * Called when message is received.
     *
     * @param remoteMessage Object representing the message received from Firebase Cloud Messaging.
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // Both start empty, so a message with neither a data map nor getNotification() still shows a
        // notification, with blank text.
        String messageTitle = "";
        String messageBody = "";


        remoteMessage.getFrom();

        // The data map takes precedence. getNotification() is read only when there is no data map. A missing
        // "title" or "body" key yields null.
        Map<String, String> data = remoteMessage.getData();
        if (data != null && !data.isEmpty()) {
            messageTitle = data.get("title");
            messageBody = data.get("body");

        } else if (remoteMessage.getNotification() != null) {

            remoteMessage.getNotification().getBody();
            messageBody = remoteMessage.getNotification().getBody();
            messageTitle = remoteMessage.getNotification().getTitle();

            // Only the notification branch falls back to the R.string.notification text when the
            // title is null or empty. A data message without a "title" key passes null on to
            // showNotification.
            if (messageTitle == null || messageTitle.length() == 0)
                messageTitle = getString(R.string.notification);
        }

        showNotification(messageTitle, messageBody);
    }

    /**
     * The tap intent, the sound, the colour and an expandable body are all set on one builder
     * before it is posted through the system NotificationManager.
     */
    public final void showNotification(String messageTitle, String messageBody) {

        Intent intent = new Intent(this, SplashActivity.class);
        // FLAG_ACTIVITY_CLEAR_TOP brings an existing SplashActivity to the front and clears the
        // activities above it, instead of stacking a second copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // FLAG_ONE_SHOT lets the PendingIntent fire only once. FLAG_IMMUTABLE stops the receiver
        // from filling in or changing the wrapped intent.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent,
                PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);

        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, CHANNEL_ID);
        // Small icon of the notification
        notificationBuilder.setSmallIcon(2131231005);
        notificationBuilder = notificationBuilder
                .setContentTitle(messageTitle)
                .setColor(ContextCompat.getColor(getApplicationContext(), R.color.colorAccent))
                .setContentText(messageBody)
                .setAutoCancel(true)
                .setSound(defaultSoundUri)
                .setDefaults(NotificationCompat.DEFAULT_ALL)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setContentIntent(pendingIntent)
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(messageBody));

        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // Channels exist only from Android O. The channel is created on every call, and
        // re-creating an existing id keeps any settings the user changed for it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    getString(R.string.notification), NotificationManager.IMPORTANCE_HIGH));
        }

        // The fixed id 0 means at most one notification from this service is shown at a time.
        notificationManager.notify(0, notificationBuilder.build());
    }
}
