/*
 * Connects a WebView page with its WebviewActivity. Page scripts call the @JavascriptInterface
 * methods to print, report login state or hand over blob data, and the static helpers build the
 * javascript: URLs that make the page call back. A download arrives in one of three ways: a data
 * URL decoded in place, an http URL fetched on a background thread, or a blob URL read by the
 * injected script. Each of these ends in askWhereToSave. That method stores the bytes in the
 * static dl and launches a create-document picker through the activity's launcher, so a later
 * download overwrites the stored bytes.
 */
package com.belvabex.ucdemirwebview;

import android.content.Intent;
import android.util.Base64;
import android.webkit.JavascriptInterface;
import android.webkit.MimeTypeMap;
import android.webkit.WebView;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

/**
 * The page's "Android" bridge, and the download helper that keeps the last fetched file in dl
 * until the user has picked where to save it.
 */
public class JavaScriptInterface {

    public static class DownloadedFile {
        public byte[] fileAsBytes;
    }

    /**
     * Static, so every JavaScriptInterface instance shares it and it outlives any one activity;
     * each askWhereToSave replaces fileAsBytes.
     */
    public static DownloadedFile dl = new DownloadedFile();

    private final WebviewActivity activity;
    private final WebView webView;

    /**
     * webView may be null, since the one-argument constructor passes null; printPage is the only
     * method here that uses it, handing it to createWebPrintJob.
     */
    public JavaScriptInterface(WebviewActivity activity, WebView webView) {
        this.activity = activity;
        this.webView = webView;
    }

    public JavaScriptInterface(WebviewActivity activity) {
        this(activity, null);
    }

    // the page tells onLoginState whether it shows a way to sign out, that is a signed-in user
    public static String jsForIsLoggin() {
        // The selector matches a link whose href contains "logout" or "signout", or a form whose
        // action contains "logout"; the result of the null comparison is the boolean sent to
        // onLoginState.
        return "javascript:Android.onLoginState(document.querySelector("
                + "'a[href*=\"logout\"], a[href*=\"signout\"], form[action*=\"logout\"]') != null);";
    }

    public static String getBase64StringFromBlobUrl(String blobUrl) {
        // blobUrl is placed inside single quotes in the script. The XHR reads the blob, FileReader
        // turns it into a data URL, and the page passes that to getBase64FromBlobData; a status
        // other than 200 produces no callback.
        return "javascript:var xhr = new XMLHttpRequest();"
                + "xhr.open('GET', '" + blobUrl + "', true);"
                + "xhr.responseType = 'blob';"
                + "xhr.onload = function() {"
                + "  if (this.status == 200) {"
                + "    var reader = new FileReader();"
                + "    reader.onloadend = function() { Android.getBase64FromBlobData(reader.result); };"
                + "    reader.readAsDataURL(this.response);"
                + "  }"
                + "};"
                + "xhr.send();";
    }

    @JavascriptInterface
    public void printPage() {
        activity.createWebPrintJob(webView, activity);
    }

    @JavascriptInterface
    public void onLoginState(boolean loggedIn) {
        // Inverted: shouldMenuLoginItemSeen receives true when the page reports no signed-in user.
        activity.shouldMenuLoginItemSeen(!loggedIn);
    }

    @JavascriptInterface
    public void getBase64FromBlobData(String dataUrl) {
        // Bridge methods run on a WebView background thread, so the decoding and the picker launch
        // are posted to the UI thread.
        activity.runOnUiThread(() -> convertBase64StringToPdfAndStoreIt(dataUrl));
    }

    // dataUrl is "data:<mime>[;base64],<body>"
    public void convertBase64StringToPdfAndStoreIt(String dataUrl) {
        // Example: "data:text/plain;base64,<body>" gives header "text/plain;base64" and mimeType
        // "text/plain"; everything after the first comma is Base64-decoded. The string must
        // contain a ':' before a ',', or substring throws.
        int comma = dataUrl.indexOf(',');
        String header = dataUrl.substring(dataUrl.indexOf(':') + 1, comma);
        String mimeType = header.split(";")[0];
        askWhereToSave(Base64.decode(dataUrl.substring(comma + 1), Base64.DEFAULT), mimeType);
    }

    public void convertUrlToBase64(String url) {
        // Only the network read runs on this new thread; the picker launch goes back to the UI
        // thread.
        new Thread(() -> {
            try {
                URLConnection connection = new URL(url).openConnection();
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                try (InputStream input = connection.getInputStream()) {
                    byte[] buffer = new byte[8192];
                    // Copies the stream in 8 KB chunks until read returns -1 at end of stream.
                    for (int n; (n = input.read(buffer)) != -1; ) {
                        bytes.write(buffer, 0, n);
                    }
                }
                String contentType = connection.getContentType();
                // Parameters after ';' are dropped, so "application/pdf; charset=x" becomes
                // "application/pdf"; with no Content-Type header a generic binary type is used.
                String mimeType = contentType == null ? "application/octet-stream" : contentType.split(";")[0].trim();
                activity.runOnUiThread(() -> askWhereToSave(bytes.toByteArray(), mimeType));
            } catch (Exception e) {
                // Any failure, such as a bad URL or an I/O error, is only printed: no picker opens
                // and dl keeps its previous bytes.
                e.printStackTrace();
            }
        }).start();
    }

    private void askWhereToSave(byte[] fileAsBytes, String mimeType) {
        dl.fileAsBytes = fileAsBytes;
        // For example "text/plain" gives "txt"; an unknown type gives null, and the suggested name
        // then has no extension.
        String extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType);
        Intent intent = new Intent(Intent.ACTION_CREATE_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType(mimeType);
        intent.putExtra(Intent.EXTRA_TITLE, "download_" + System.currentTimeMillis() + (extension == null ? "" : "." + extension));
        // The activity's downloadFileActivityResultLauncher must already be registered before any
        // download reaches this point.
        activity.downloadFileActivityResultLauncher.launch(intent);
    }
}
