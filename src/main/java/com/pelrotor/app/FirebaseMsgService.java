/*
 * Turns incoming push data messages into system notifications that open MainActivity.
 * onMessageReceived reads the message's data map and, when both title and message are present,
 * passes them with the click action and open URL to sendNotification. That method packs them as
 * Intent extras, wraps the Intent in a PendingIntent and posts it on a channel named after the
 * app. MainActivity later reads the notificationOpenUrl extra to choose the page to load.
 */
package com.pelrotor.app;

import android.app.NotificationChannel;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import com.google.firebase.messaging.RemoteMessage;
import com.belvabex.ucdemirwebview.WebViewFirebaseMsgService;

import java.util.Map;

import androidx.core.app.NotificationCompat;

public class FirebaseMsgService extends WebViewFirebaseMsgService {
   private void sendNotification(String title, String message, String clickAction, String notificationOpenUrl) {
      String appName = this.getResources().getString(R.string.app_name);
      Intent intent = new Intent(this, MainActivity.class);
      intent.putExtra("message", message);
      intent.putExtra("title", title);
      intent.putExtra("click_action", clickAction);
      intent.putExtra("notificationOpenUrl", notificationOpenUrl);
      // The current time in milliseconds, truncated to int, serves as the request code, so
      // separate notifications get distinct PendingIntents and one's extras do not overwrite
      // another's.
      int requestCode = (int)System.currentTimeMillis();
      PendingIntent pendingIntent;
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
         pendingIntent = PendingIntent.getActivity(this, requestCode, intent, PendingIntent.FLAG_MUTABLE);
      } else {
         pendingIntent = PendingIntent.getActivity(this, requestCode, intent, PendingIntent.FLAG_ONE_SHOT);
      }

      NotificationCompat.Builder builder = (new NotificationCompat.Builder(this, appName)).setSmallIcon(com.belvabex.ucdemirwebview.R.drawable.ic_notification);
      builder.setColor(Color.parseColor("#ffffff"));
      Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
      builder.setContentTitle(title).setContentText(message).setAutoCancel(true).setSound(soundUri).setContentIntent(pendingIntent);
      NotificationManager notificationManager = (NotificationManager)this.getSystemService(Context.NOTIFICATION_SERVICE);
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
         // Channels are required from Android O onward; the channel id matches the one given to
         // the builder, and recreating an existing channel has no effect.
         notificationManager.createNotificationChannel(new NotificationChannel(appName, appName, NotificationManager.IMPORTANCE_DEFAULT));
      }

      // A time-based id keeps each notification separate instead of replacing the previous one.
      notificationManager.notify((int)System.currentTimeMillis(), builder.build());
   }

   @Override
   public void onMessageReceived(RemoteMessage remoteMessage) {
      if (remoteMessage.getData().size() > 0) {
         Map<String, String> data = remoteMessage.getData();
         String title = data.get("title");
         String message = data.get("message");
         String badge = data.get("badge");
         String clickAction = data.get("click_action");
         String uniqueOrderId = data.get("unique_order_id");
         String icon = data.get("icon");
         String notificationOpenUrl = data.get("notificationOpenUrl");
         // Messages lacking either a title or a message post nothing.
         if (title != null && message != null) {
            this.sendNotification(title, message, clickAction, notificationOpenUrl);
         }
      }

   }
}
