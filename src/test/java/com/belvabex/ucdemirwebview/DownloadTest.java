/*
 * Drives the web view's download listener end to end. Each test starts the activity, optionally
 * grants storage, starts a download, picks a row in the "download files" list dialog, then answers
 * the create-document picker with a content URI whose output stream the test captures. The cases
 * cover data, http and blob URLs, the share and default-browser choices, a refused permission, and
 * the two-second guard against repeated starts.
 */
package com.belvabex.ucdemirwebview;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

public class DownloadTest extends AppTest {
    /**
     * Receives whatever the app writes to target, through the content resolver shadow.
     */
    private final ByteArrayOutputStream written = new ByteArrayOutputStream();
    private final Uri target = Uri.parse("content://documents/saved.txt");

    private void download(String url, int choice, boolean granted) {
        start();
        if (granted) {
            grant(WebviewActivity.storagePermissions());
        }
        // Registered before any save, so that opening an output stream on target writes into
        // written.
        shadowOf(activity.getContentResolver()).registerOutputStream(target, written);
        // The arguments are URL, user agent, content disposition, MIME type and length. In the
        // tests below, row 0 saves, row 1 opens the default browser, and row 2 saves and shares.
        shadowOf(webView()).getDownloadListener().onDownloadStart(url, "agent", "", "text/plain", 5);
        idle();
        assertEquals(activity.getString(R.string.download_files), text(R.id.txtTile));
        tapRow(choice);
    }

    /** Answers the "where to save" picker with target and returns what it asked. */
    private Intent saveTo() {
        // The picker that askWhereToSave launches is the next activity started for a result;
        // receiveResult answers it as the system would.
        Intent create = shadowActivity().getNextStartedActivityForResult().intent;
        shadowActivity().receiveResult(create, Activity.RESULT_OK, new Intent().setData(target));
        idle();
        return create;
    }

    @Test
    public void aDataUrlIsSavedWhereTheUserPicksAndTheSavedDialogShows() {
        download("data:text/plain;base64,SGVsbG8=", 0, true);
        Intent create = saveTo();
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, create.getAction());
        assertEquals("text/plain", create.getType());
        // The suggested name ends with the extension MimeTypeMap gives for text/plain.
        assertTrue(create.getStringExtra(Intent.EXTRA_TITLE).endsWith(".txt"));
        assertEquals("Hello", written.toString());
        assertEquals(activity.getString(R.string.file_saved_on_your_selected_path), text(R.id.dialogDescription));
    }

    @Test
    public void downloadAndShareOpensAShareChooserWithTheSavedFile() {
        download("data:text/plain;base64,SGVsbG8=", 2, true);
        saveTo();
        // After the save, choice 2 starts a chooser that wraps an ACTION_SEND carrying the saved
        // URI as its stream.
        Intent chooser = shadowActivity().getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(target, share.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void anHttpUrlIsFetchedThenSaved() throws Exception {
        String url = serve("/data/report.pdf", "application/pdf", "%PDF-1".getBytes(StandardCharsets.US_ASCII));
        download(url, 0, true);
        // The fetch runs on its own thread, so the test polls up to 200 times at 50 ms, 10 s in
        // all, idling the main looper so the posted picker launch can run.
        for (int i = 0; i < 200 && shadowActivity().peekNextStartedActivityForResult() == null; i++) {
            Thread.sleep(50);
            idle();
        }
        assertEquals("application/pdf", saveTo().getType());
        assertEquals("%PDF-1", written.toString());
    }

    @Test
    public void aBlobUrlIsReadByThePageScriptAndItsDataSaved() {
        download("blob:https://www.app-site.example/1234", 0, true);
        // For a blob URL the app loads the script built by getBase64StringFromBlobUrl; the test
        // then plays the page's part by calling the bridge with a data URL.
        assertEquals(JavaScriptInterface.getBase64StringFromBlobUrl("blob:https://www.app-site.example/1234"), web().getLastLoadedUrl());
        android().getBase64FromBlobData("data:text/plain;base64,SGVsbG8=");
        idle();
        saveTo();
        assertEquals("Hello", written.toString());
    }

    @Test
    public void defaultBrowserOpensTheLinkWithoutBlob() {
        download("blob:https://www.app-site.example/1234", 1, true);
        Intent view = shadowActivity().getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        // The default-browser choice drops the "blob:" prefix and opens the https address that
        // remains.
        assertEquals("https://www.app-site.example/1234", view.getDataString());
    }

    @Test
    public void refusedStoragePermissionShowsTheToast() {
        download("data:text/plain;base64,SGVsbG8=", 0, false);
        // Without storage permission the app asks for it; answering with a denial must show the
        // permission toast.
        answerPermissionRequest(false);
        assertEquals(activity.getString(R.string.permission_not_granted), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aSecondStartWithinTwoSecondsIsIgnored() {
        start();
        DownloadListener listener = shadowOf(webView()).getDownloadListener();
        listener.onDownloadStart("data:text/plain;base64,SGVsbG8=", "agent", "", "text/plain", 5);
        idle();
        Object first = dialog();
        listener.onDownloadStart("data:text/plain;base64,SGVsbG8=", "agent", "", "text/plain", 5);
        idle();
        // The second start within two seconds is ignored, so the same dialog is still current.
        assertSame(first, dialog());
        // Advancing the main looper's clock by two seconds ends the guard, so the third start
        // opens a new dialog.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        listener.onDownloadStart("data:text/plain;base64,SGVsbG8=", "agent", "", "text/plain", 5);
        idle();
        assertNotSame(first, dialog());
    }
}
