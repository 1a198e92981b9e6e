/*
 * Feeds data-only messages to the messaging service and checks the notifications it posts through
 * NotificationManager. A message with both a title and a message text gets a channel, an icon,
 * auto-cancel, and a content intent to MainActivity that carries the text and the URL to open.
 * MainActivity started with that intent loads the URL and leaves its static notificationOpenUrl
 * null. A message without a title or without a text posts nothing.
 */
package com.belvabex.ucdemirwebview;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;
import com.pelrotor.app.FirebaseMsgService;
import com.pelrotor.app.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

public class PushTest extends AppTest {

    /**
     * Builds a data bundle from alternating key and value arguments, so the count must be even. It
     * delivers the bundle to a freshly built service and returns that service's
     * NotificationManager for inspection.
     */
    private NotificationManager receive(String... keysAndValues) {
        Bundle data = new Bundle();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            data.putString(keysAndValues[i], keysAndValues[i + 1]);
        }
        FirebaseMsgService service = Robolectric.buildService(FirebaseMsgService.class).get();
        service.onMessageReceived(new RemoteMessage(data));
        return (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    @Test
    public void aMessagePostsANotificationThatOpensMainActivityAndItsUrl() {
        NotificationManager manager = receive("title", "News", "message", "Read it", "notificationOpenUrl", "https://www.app-site.example/news");
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("Pelrotor", notification.getChannelId());
        assertNotNull(manager.getNotificationChannel("Pelrotor"));
        assertEquals("News", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Read it", notification.extras.getString(Notification.EXTRA_TEXT));
        assertEquals(R.drawable.ic_notification, notification.getSmallIcon().getResId());
        assertNotEquals(0, notification.flags & Notification.FLAG_AUTO_CANCEL);
        // The content PendingIntent is unwrapped to its saved Intent so its target and extras can
        // be checked.
        Intent open = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("Read it", open.getStringExtra("message"));
        assertEquals("https://www.app-site.example/news", open.getStringExtra("notificationOpenUrl"));

        // Starting MainActivity with that same intent loads the URL, and the static field is null
        // afterwards.
        controller = Robolectric.buildActivity(MainActivity.class, open).setup();
        activity = controller.get();
        assertEquals("https://www.app-site.example/news", web().getLastLoadedUrl());
        assertNull(MainActivity.notificationOpenUrl);
    }

    @Test
    public void eachNotificationOpensItsOwnMessageAndUrl() {
        receive("title", "1", "message", "1", "notificationOpenUrl", "https://www.app-site.example/1");
        // The clock moves 1 ms between the two messages so they are received at different times.
        // Both notifications must be posted, and each intent must keep its own text and URL.
        ShadowSystemClock.advanceBy(Duration.ofMillis(1));
        NotificationManager manager = receive("title", "2", "message", "2", "notificationOpenUrl", "https://www.app-site.example/2");
        assertEquals(2, shadowOf(manager).getAllNotifications().size());
        for (Notification notification : shadowOf(manager).getAllNotifications()) {
            String title = notification.extras.getString(Notification.EXTRA_TITLE);
            Intent open = shadowOf(notification.contentIntent).getSavedIntent();
            assertEquals(title, open.getStringExtra("message"));
            assertEquals("https://www.app-site.example/" + title, open.getStringExtra("notificationOpenUrl"));
        }
        // Receiving messages alone leaves MainActivity's static URL field null.
        assertNull(MainActivity.notificationOpenUrl);
    }

    @Test
    public void aMessageWithoutTitleOrTextPostsNothing() {
        assertTrue(shadowOf(receive("title", "News")).getAllNotifications().isEmpty());
        assertTrue(shadowOf(receive("message", "Read it")).getAllNotifications().isEmpty());
    }
}
