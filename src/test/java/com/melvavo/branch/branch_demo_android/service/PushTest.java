/*
 * Calls the app's FCM messaging service directly under Robolectric, against a TestSession backend,
 * to check both push callbacks for a signed-in user. onNewToken is checked through the exact
 * request body the server recorded and through the token saved in the app's preferences.
 * onMessageReceived is checked through the notification posted to the system and through the
 * message read back from the store behind the service's Hilt entry point. Neither result is
 * asserted at once: each is polled with waitFor until it appears.
 */
package com.melvavo.branch.branch_demo_android.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.RemoteMessage;
import com.melvavo.branch.branch_demo_android.BranchApplication;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNotificationManager;

import backend.TestSession;
import co.dorrevia.core.data.model.Message;
import dagger.hilt.android.EntryPointAccessors;

/** Job 9: FCM hands the app's messaging service a new token, which goes to the server, and a data message, which is stored and shown. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {
    private static TestSession session;

    @BeforeClass
    public static void startServer() {
        session = TestSession.start();
    }

    @AfterClass
    public static void stopServer() {
        session.stop();
    }

    @Test
    public void tokenIsRegisteredAndDataMessageIsStoredAndShown() throws Exception {
        // Sign-in comes first; its preferences are where the token is later read back.
        BranchApplication app = session.signIn("0712000009", "ke");
        // The app's Firebase settings and component entries let FirebaseApp start and serve FirebaseMessaging.
        assertNotNull(FirebaseMessaging.getInstance());
        // create() runs the service's onCreate, and its callbacks are then called by hand as FCM
        // would call them.
        BranchFirebaseMessagingService service = Robolectric.buildService(BranchFirebaseMessagingService.class).create().get();

        service.onNewToken("fcm-token-09");
        TestSession.waitFor(() -> session.received("POST /api/messages/subscribe_to_push"));
        // A recorded request is the method and path, a newline, then the body, so this matches the
        // exact JSON the service sent.
        assertTrue(session.server.requests().contains("POST /api/messages/subscribe_to_push\n{\"registration_token\":\"fcm-token-09\"}"));
        assertEquals("fcm-token-09", app.getSharedPreferences().getGcmToken());

        // The message travels only as the message_object data entry, a JSON string whose subject
        // and push_body the checks below expect as the notification's title and text.
        service.onMessageReceived(new RemoteMessage.Builder("000000000000@fcm.googleapis.com")
                .addData("message_object", "{\"id\":\"msg-09\",\"subject\":\"Loan disbursed\",\"push_body\":\"Your loan is on its way.\","
                        + "\"message_body\":\"Your loan is on its way.\",\"sub_type\":\"sub_disbursed\",\"screen_type\":\"type_notification\"}")
                .build());
        // The shadow of the system NotificationManager lists what was posted; index 0 below is the
        // first notification.
        ShadowNotificationManager notifications = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
        TestSession.waitFor(() -> notifications.size() > 0);

        Notification shown = notifications.getNotification(0);
        assertEquals("Loan disbursed", shown.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Your loan is on its way.", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // The store is reached through the service's FmsInterface entry point on the app's Hilt
        // component, and the message is looked up by the id carried in the payload.
        Message stored = EntryPointAccessors.fromApplication(app, BranchFirebaseMessagingService.FmsInterface.class)
                .getMessageStore().getMessage("msg-09");
        assertEquals("Loan disbursed", stored.getSubject());
    }
}
