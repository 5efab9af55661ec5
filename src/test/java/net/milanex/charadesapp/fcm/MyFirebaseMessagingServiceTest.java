/*
 * Drives MyFirebaseMessagingService.onMessageReceived directly with hand-built RemoteMessage
 * objects, then reads back what the service posted through Robolectric's shadow
 * NotificationManager. Each test resets app state and gets a fresh service from
 * Robolectric.setupService before sending one message. One test sends plain title and body data
 * keys and follows the notification's PendingIntent to its target. The other sends keys with the
 * gcm.n. prefix, which is how a notification payload arrives, and expects the app's own
 * notification string as the title because none is given.
 */
package net.milanex.charadesapp.fcm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import net.milanex.charadesapp.AppTests;
import net.milanex.charadesapp.ui.activities.SplashActivity;

/** Push messages: each one becomes a notification that opens the splash. */
@RunWith(RobolectricTestRunner.class)
public class MyFirebaseMessagingServiceTest {

    private final Context app = RuntimeEnvironment.getApplication();
    private MyFirebaseMessagingService service;

    @Before
    public void setUp() throws Exception {
        AppTests.reset();
        service = Robolectric.setupService(MyFirebaseMessagingService.class);
    }

    /**
     * Reads the notification stored under id 0, so both tests expect the service to post under
     * that id.
     */
    private Notification posted() {
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        return shadowOf(manager).getNotification(0);
    }

    @Test
    public void dataMessageBecomesANotificationThatOpensTheSplash() {
        service.onMessageReceived(new RemoteMessage.Builder("sender@fcm.googleapis.com")
                .addData("title", "New decks").addData("body", "Play them now").build());

        Notification notification = posted();
        assertEquals("New decks", notification.extras.getString(NotificationCompat.EXTRA_TITLE));
        assertEquals("Play them now", notification.extras.getString(NotificationCompat.EXTRA_TEXT));
        // getSavedIntent recovers the Intent inside the PendingIntent, so its target activity can
        // be checked by class name.
        Intent opens = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(SplashActivity.class.getName(), opens.getComponent().getClassName());
        // Android 8 and later show a notification only on a channel that the app has created.
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertNotNull(notification.getChannelId());
        assertNotNull(manager.getNotificationChannel(notification.getChannelId()));
    }

    @Test
    public void notificationMessageTakesItsTextAndTheAppTitleWhenItHasNone() {
        service.onMessageReceived(new RemoteMessage.Builder("sender@fcm.googleapis.com")
                .addData("gcm.n.e", "1").addData("gcm.n.body", "A new deck is here").build());

        Notification notification = posted();
        // The message has no title key, so the expected title is the app's notification string
        // resource.
        assertEquals(app.getString(net.milanex.charadesapp.R.string.notification),
                notification.extras.getString(NotificationCompat.EXTRA_TITLE));
        assertEquals("A new deck is here", notification.extras.getString(NotificationCompat.EXTRA_TEXT));
    }
}
