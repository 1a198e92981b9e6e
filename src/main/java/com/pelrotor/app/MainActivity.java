/*
 * Web view screen that configures the shared activity base from a built-in JSON theme, then loads
 * the site or a page requested by a notification. onCreate stores the notification URL extra in a
 * static field. onResume, which runs after onCreate, loads that page once and clears the field.
 */
package com.pelrotor.app;

import android.content.Context;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import com.belvabex.ucdemirwebview.WebviewActivity;

import java.io.IOException;
import java.io.InputStream;

import com.google.gson.Gson;

public class MainActivity extends WebviewActivity {
   public static String notificationOpenUrl;

   public String loadJSONFromAsset(Context context, String fileName) {
      try {
         InputStream stream = context.getAssets().open(fileName);
         // Sizes the buffer from available() and reads the whole asset in one call; an IOException
         // is printed and yields null.
         byte[] buffer = new byte[stream.available()];
         stream.read(buffer);
         stream.close();
         return new String(buffer, "UTF-8");
      } catch (IOException e) {
         e.printStackTrace();
         return null;
      }
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      notificationOpenUrl = this.getIntent().getStringExtra("notificationOpenUrl");
      WebviewActivity.appName = this.getResources().getString(R.string.app_name);
      url = "https://www.app-site.example";
      // The content view must be set before binding.webView is used below.
      this.setContentView(this.getViewOfWebviewActivity());
      bundleId = "com.pelrotor.app";
      // Gson maps the JSON enum names onto the ThemeData enum fields; requestedUrl is built from
      // the url just set, so the page loaded below is that same address.
      ThemeData themeData = (new Gson()).fromJson("{\"customerName\":\"g\",\"ownerEmail\":\"owner@mail.example\",\"requestedColor\":\"BlackTextWhite\",\"requestedDialogStyle\":\"dialog_simple_one\",\"requestedSpinKit\":\"ProggresBar\",\"requestedUrl\":\"" + url + "\",\"shouldActionBarSeen\":false}", ThemeData.class);
      if (themeData != null) {
         url = themeData.requestedUrl;
         WebviewActivity.enumChosenColor = themeData.requestedColor;
         enumSpinkit = themeData.requestedSpinKit;
         enumChosenDialogStyle = themeData.requestedDialogStyle;
         shouldActionBarSeen = themeData.shouldActionBarSeen;
         ownerEmail = themeData.ownerEmail;
         this.applyColorTheme();
         this.binding.webView.loadUrl(url);
      }
   }

   @Override
   public boolean onCreateOptionsMenu(Menu menu) {
      this.getMenuInflater().inflate(R.menu.menu_main, menu);
      this.makeTopRightIconColor(menu);
      return true;
   }

   @Override
   public boolean onOptionsItemSelected(MenuItem item) {
      return super.onOptionsItemSelected(item);
   }

   @Override
   public void onResume() {
      super.onResume();
      String openUrl = notificationOpenUrl;
      if (openUrl != null) {
         url = openUrl;
         this.binding.webView.loadUrl(openUrl);
         // Clearing the field stops later resumes from reloading the notification page.
         notificationOpenUrl = null;
      }

   }
}
