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

public class PushTest extends AppTest {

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
        Intent open = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("Read it", open.getStringExtra("message"));
        assertEquals("https://www.app-site.example/news", MainActivity.notificationOpenUrl);

        start();
        assertEquals("https://www.app-site.example/news", web().getLastLoadedUrl());
        assertNull(MainActivity.notificationOpenUrl);
    }

    @Test
    public void aMessageWithoutTitleOrTextPostsNothing() {
        assertTrue(shadowOf(receive("title", "News")).getAllNotifications().isEmpty());
        assertTrue(shadowOf(receive("message", "Read it")).getAllNotifications().isEmpty());
    }
}
