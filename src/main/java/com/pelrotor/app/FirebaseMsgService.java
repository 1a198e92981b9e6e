package com.pelrotor.app;

import android.app.NotificationChannel;

import android.app.NotificationManager;
import android.app.PendingIntent;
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
      String appName = this.getResources().getString(2131820577);
      Intent intent = new Intent(this, MainActivity.class);
      intent.putExtra("message", message);
      intent.putExtra("title", title);
      intent.putExtra("click_action", clickAction);
      intent.putExtra("notificationOpenUrl", notificationOpenUrl);
      int requestCode = (int)System.currentTimeMillis();
      PendingIntent pendingIntent;
      // 33554432 is FLAG_MUTABLE, 1073741824 is FLAG_ONE_SHOT
      if (Build.VERSION.SDK_INT >= 31) {
         pendingIntent = PendingIntent.getActivity(this, requestCode, intent, 33554432);
      } else {
         pendingIntent = PendingIntent.getActivity(this, requestCode, intent, 1073741824);
      }

      // 2 is RingtoneManager.TYPE_NOTIFICATION
      RingtoneManager.getDefaultUri(2);
      NotificationCompat.Builder builder = (new NotificationCompat.Builder(this, appName)).setSmallIcon(2131165373);
      builder.setColor(Color.parseColor("#ffffff"));
      Uri soundUri = RingtoneManager.getDefaultUri(2);
      builder.setContentTitle(title).setContentText(message).setAutoCancel(true).setSound(soundUri).setContentIntent(pendingIntent);
      NotificationManager notificationManager = (NotificationManager)this.getSystemService("notification");
      if (Build.VERSION.SDK_INT >= 26) {
         notificationManager.createNotificationChannel(new NotificationChannel(appName, appName, NotificationManager.IMPORTANCE_DEFAULT));
      }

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
         if (title != null && message != null) {
            this.sendNotification(title, message, clickAction, notificationOpenUrl);
         }
      }

   }
}
