/*
 * Base for Robolectric tests that launch MainActivity through its full lifecycle and then act as
 * the web view and the user would. The RecordingWebView shadow records each loadUrl call. The
 * accessors reach the web view's clients and its "Android" bridge through Robolectric shadows, and
 * the dialog helpers act on the static dialog that OurAlertDialog keeps. serve starts a local HTTP
 * server, and stopServer shuts it down after each test. Subclasses call start first, because the
 * web view accessors read activity.
 */
package com.belvabex.ucdemirwebview;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.belvabex.ucdemirwebview.dialogs.OurAlertDialog;
import com.belvabex.ucdemirwebview.listeners.OurAlertDialogListeners;
import com.pelrotor.app.MainActivity;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowWebView;

import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Starts the app as its launcher does and plays the web view's and the user's parts. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AppTest.RecordingWebView.class)
public abstract class AppTest {

    /** Keeps every URL the app loads, scripts included. */
    @Implements(WebView.class)
    public static class RecordingWebView extends ShadowWebView {
        public final List<String> loaded = new ArrayList<>();

        @Implementation
        @Override
        protected void loadUrl(String url) {
            // Recording before delegating keeps ShadowWebView's own getLastLoadedUrl, which the
            // tests read, in step.
            loaded.add(url);
            super.loadUrl(url);
        }
    }

    /** Records what a dialog reports, in order. */
    public static class Recorder implements OurAlertDialogListeners {
        /**
         * Entries are "positive", "negative" or "item N", in the order the callbacks arrive.
         */
        public final List<String> events = new ArrayList<>();

        @Override
        public void positiveButtonPressed() {
            events.add("positive");
        }

        @Override
        public void negativeButtonPressed() {
            events.add("negative");
        }

        @Override
        public void itemPressed(int who) {
            events.add("item " + who);
        }
    }

    protected ActivityController<MainActivity> controller;
    protected MainActivity activity;
    private HttpServer server;

    protected MainActivity start() {
        // setup() runs create, start, postCreate, resume and visible, so the activity's views and
        // web view exist when this returns.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        return activity;
    }

    @After
    public void stopServer() {
        // Only tests that called serve have a server to stop.
        if (server != null) {
            server.stop(0);
        }
    }

    protected WebView webView() {
        return activity.binding.webView;
    }

    protected RecordingWebView web() {
        // The cast works only because @Config installs RecordingWebView as the WebView shadow.
        return (RecordingWebView) shadowOf(webView());
    }

    protected WebChromeClient chrome() {
        return shadowOf(webView()).getWebChromeClient();
    }

    protected WebViewClient client() {
        return shadowOf(webView()).getWebViewClient();
    }

    protected JavaScriptInterface android() {
        // "Android" is the name the generated scripts call, so this is the bridge object the page
        // would reach.
        return (JavaScriptInterface) shadowOf(webView()).getJavascriptInterface("Android");
    }

    protected ShadowActivity shadowActivity() {
        return shadowOf((Activity) activity);
    }

    protected static void idle() {
        // Runs every queued main-looper task, such as runOnUiThread posts and dialog shows, before
        // the test asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void grant(String... permissions) {
        // Changes the application's permission state, so later permission checks in the activity
        // see the permission as held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permissions);
    }

    /** Answers the last runtime permission request as the system would. */
    protected void answerPermissionRequest(boolean granted) {
        ShadowActivity.PermissionsRequest request = shadowActivity().getLastRequestedPermission();
        // Every requested permission gets the same answer, delivered to the activity's callback
        // with the request code it used.
        int[] results = new int[request.requestedPermissions.length];
        Arrays.fill(results, granted ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        idle();
    }

    protected static AlertDialog dialog() {
        // Static: the most recently created OurAlertDialog, whichever instance built it.
        return OurAlertDialog.dialog;
    }

    protected static String text(int id) {
        return ((TextView) dialog().findViewById(id)).getText().toString();
    }

    protected static void click(int id) {
        dialog().findViewById(id).performClick();
        idle();
    }

    /** Taps row index of the list dialog that is showing. */
    protected static void tapRow(int index) {
        RecyclerView list = dialog().findViewById(R.id.recyclerView);
        // Forcing a measure and layout makes the RecyclerView create its row views so getChildAt
        // can find them. The index is a child index, which matches the adapter position only while
        // every row fits within 800 pixels without scrolling.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 480, list.getMeasuredHeight());
        list.getChildAt(index).performClick();
        idle();
    }

    /** Serves body at http://127.0.0.1:port/path with the given content type. */
    protected String serve(String path, String contentType, byte[] body) throws Exception {
        // Port 0 lets the system choose a free port, which getAddress().getPort() reads back for
        // the URL; a backlog of 0 uses the system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext(path, exchange -> {
            exchange.getResponseHeaders().add("Content-Type", contentType);
            // The length is sent in advance, so the client reads exactly body.length bytes.
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }
}
