/*
 * Covers the page lifecycle hooks. Progress updates drive the progress bar, the splash fragment
 * and the action bar; onPageFinished asks for notification permission, writes cookies and injects
 * scripts. The tests also cover the page's JavaScript bridge for login state and printing, image
 * interception through Glide, and full-screen video. Calls go straight to the WebViewClient, the
 * WebChromeClient and the bridge object. Results are read from views, shadows, CookieManager and
 * the list of URLs the WebView was asked to load.
 */
package com.belvabex.ucdemirwebview;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.graphics.Bitmap;
import android.net.Uri;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintJob;
import android.print.PrintManager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Field;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

public class PageTest extends AppTest {

    @Test
    public void progressMovesTheBarDropsTheSplashPast64AndHidesLoadingPast95() {
        start();
        // At 40 the bar shows 40 and the splash fragment is still in its container; at 70, which
        // is above 64, the fragment is removed and the action bar stays hidden.
        chrome().onProgressChanged(webView(), 40);
        assertEquals(40, activity.binding.progressBar.getProgress());
        assertNotNull(activity.getSupportFragmentManager().findFragmentById(R.id.llSplashContainer));

        chrome().onProgressChanged(webView(), 70);
        assertNull(activity.getSupportFragmentManager().findFragmentById(R.id.llSplashContainer));
        assertFalse(activity.getSupportActionBar().isShowing());

        // Once shouldActionBarSeen is set, the next progress step shows the action bar after idle
        // runs the queued work; the bar stays visible at 80 and is gone at 100, which is above 95.
        activity.shouldActionBarSeen = true;
        chrome().onProgressChanged(webView(), 80);
        idle();
        assertTrue(activity.getSupportActionBar().isShowing());
        assertEquals(View.VISIBLE, activity.binding.progressBar.getVisibility());

        chrome().onProgressChanged(webView(), 100);
        assertEquals(View.GONE, activity.binding.progressBar.getVisibility());
    }

    @Test
    public void pageFinishedAsksForNotificationsOnceSetsCookiesAndInjectsScripts() throws Exception {
        start();
        // The notification token is private, so it is set by reflection before onPageFinished,
        // letting the cookie carry a known value.
        Field token = WebviewActivity.class.getDeclaredField("notificationToken");
        token.setAccessible(true);
        token.set(activity, "token-1");
        String page = "https://www.app-site.example/home";

        // The first finished page asks for POST_NOTIFICATIONS and sets FCMToken and Platform
        // cookies for the page URL. It also loads scripts that mention lg-download and
        // Android.printPage(), and the login check is the last URL loaded.
        client().onPageFinished(webView(), page);
        ShadowActivity.PermissionsRequest asked = shadowActivity().getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.POST_NOTIFICATIONS}, asked.requestedPermissions);
        String cookies = CookieManager.getInstance().getCookie(page);
        assertTrue(cookies, cookies.contains("FCMToken=token-1") && cookies.contains("Platform=Android"));
        assertTrue(web().loaded.stream().anyMatch(url -> url.contains("lg-download")));
        assertTrue(web().loaded.stream().anyMatch(url -> url.contains("Android.printPage()")));
        assertEquals(JavaScriptInterface.jsForIsLoggin(), web().getLastLoadedUrl());

        // After a second finish, the last permission request is still the same object, so the
        // request is made only once.
        client().onPageFinished(webView(), page);
        assertSame(asked, shadowActivity().getLastRequestedPermission());
    }

    @Test
    public void loginStateFromThePageShowsTheLoginItemOnlyWhenSignedOut() {
        start();
        // The login state change is queued, so idle runs it before the visibility is read; signed
        // in hides the login item, and signed out shows it.
        android().onLoginState(true);
        idle();
        assertFalse(activity.binding.leftNavigationView.getMenu().findItem(R.id.action_login).isVisible());
        android().onLoginState(false);
        idle();
        assertTrue(activity.binding.leftNavigationView.getMenu().findItem(R.id.action_login).isVisible());
    }

    /** The host has no print spooler: this records the job the app hands to PrintManager. */
    @Implements(PrintManager.class)
    public static class RecordingPrintManager {
        /**
         * Static so the test can read it after the print call; it holds the name from the latest
         * call and is never cleared here.
         */
        static String jobName;

        /**
         * Replaces PrintManager.print: it stores the job name and returns null instead of a job,
         * and never calls the adapter.
         */
        @Implementation
        protected PrintJob print(String printJobName, PrintDocumentAdapter documentAdapter, PrintAttributes attributes) {
            jobName = printJobName;
            return null;
        }
    }

    @Test
    @Config(shadows = RecordingPrintManager.class)
    public void printPageStartsAPrintJobNamedAfterTheApp() {
        start();
        // printPage queues its work, so idle runs it before the job name is read.
        android().printPage();
        idle();
        assertEquals("Pelrotor Document", RecordingPrintManager.jobName);
    }

    @Test
    public void imagesComeThroughGlideAndOtherRequestsAreLeftToTheWebView() throws Exception {
        start();
        // A 4x4 PNG is handed to serve, which returns the base URL; each file name is appended to
        // that URL.
        Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        String url = serve("/img/", "image/png", png.toByteArray());
        // Every request gets the same PNG bytes, so the MIME type comes from the file extension
        // and not the content: .png gives image/png, .jpeg gives image/jpg and .webp gives
        // image/webp.
        for (String[] image : new String[][]{{"logo.png", "image/png"}, {"photo.jpeg", "image/jpg"}, {"icon.webp", "image/webp"}}) {
            // shouldInterceptRequest runs on another thread because a synchronous Glide load is
            // not allowed on the main thread; each call gets a fresh single-thread executor and a
            // 20-second limit.
            Future<WebResourceResponse> response = Executors.newSingleThreadExecutor().submit(() -> client().shouldInterceptRequest(webView(), request(url + image[0])));
            assertEquals(image[1], response.get(20, TimeUnit.SECONDS).getMimeType());
            assertTrue(response.get().getData().read() != -1);
        }
        // A .js request is not an image, so the method returns null and the WebView loads the
        // request itself.
        assertNull(client().shouldInterceptRequest(webView(), request("https://www.app-site.example/app.js")));
    }

    /**
     * Builds a minimal GET request for a sub-frame resource, with no headers and no redirect or
     * gesture.
     */
    private static WebResourceRequest request(String url) {
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return false; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        };
    }

    @Test
    public void fullScreenVideoCoversTheWindowAndGoesAgain() {
        start();
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        View video = new View(activity);
        boolean[] hidden = {false};
        WebChromeClient.CustomViewCallback callback = () -> hidden[0] = true;

        // The custom view is added to the decor view along with the expected system UI flags.
        // Showing a second view while one is up removes the first and calls its callback's
        // onCustomViewHidden.
        chrome().onShowCustomView(video, callback);
        assertSame(decor, video.getParent());
        assertEquals(3846, decor.getSystemUiVisibility());

        chrome().onShowCustomView(new View(activity), callback);
        assertNull(video.getParent());
        assertTrue(hidden[0]);
    }
}
