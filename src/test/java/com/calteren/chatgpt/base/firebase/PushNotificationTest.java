/*
 * Delivers hand-built FCM messages to MyFirebaseMessagingService and inspects the notification
 * posted under id 32. The test checks the title, the body and the saved intent of the tap action.
 * It also checks that later messages replace the earlier notification, not add to it. A blank
 * title or a data-only message falls back to "New message".
 */
package com.calteren.chatgpt.base.firebase;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.calteren.chatgpt.ui.activity.MainActivity;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A push message shows a notification with its title and body (a blank title, or none in a data-only message, reads "New message"); tapping it opens the main screen. */
@RunWith(RobolectricTestRunner.class)
public class PushNotificationTest {
    private static RemoteMessage message(String title, String body) {
        Bundle data = new Bundle();
        // "gcm.n.e" set to "1" makes RemoteMessage treat the bundle as a notification message, so
        // getNotification() exposes the gcm.n.title and gcm.n.body values.
        data.putString("gcm.n.e", "1");
        data.putString("gcm.n.title", title);
        data.putString("gcm.n.body", body);
        return new RemoteMessage(data);
    }

    @Test
    public void messageShowsNotificationThatOpensMainScreen() {
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);

        service.onMessageReceived(message("Daily tip", "Ask me anything"));
        // Id 32 is where the service posts its notification.
        Notification shown = shadowOf(manager).getNotification(32);
        assertEquals("Daily tip", shadowOf(shown).getContentTitle().toString());
        assertEquals("Ask me anything", shadowOf(shown).getContentText().toString());
        Intent opened = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), opened.getComponent().getClassName());

        service.onMessageReceived(message(" ", "Second"));
        // The second message reuses id 32 and replaces the first, so one notification remains.
        assertEquals(1, shadowOf(manager).size());
        assertEquals("New message", shadowOf(shadowOf(manager).getNotification(32)).getContentTitle().toString());

        Bundle dataOnly = new Bundle();
        dataOnly.putString("offer", "weekly");
        // Without gcm.n keys the message has no notification part, so the title falls back and no
        // body text is set.
        service.onMessageReceived(new RemoteMessage(dataOnly));
        assertEquals("New message", shadowOf(shadowOf(manager).getNotification(32)).getContentTitle().toString());
        assertEquals(null, shadowOf(manager).getNotification(32).extras.getCharSequence(Notification.EXTRA_TEXT));
    }
}
