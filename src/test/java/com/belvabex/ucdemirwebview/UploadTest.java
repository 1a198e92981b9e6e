package com.belvabex.ucdemirwebview;

import static org.junit.Assert.*;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.view.View;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

public class UploadTest extends AppTest {
    /**
     * Every Uri[] handed to a file-chooser callback, in order of delivery, so index 0 is a test's
     * first answer. JUnit builds a new test instance for each method, so each test starts with an
     * empty list.
     */
    private final List<Uri[]> answers = new ArrayList<>();

    private void choose(boolean granted) {
        start();
        if (granted) {
            // Permissions are granted beforehand only when asked for; with false the chooser opens
            // without them, which the last test uses to refuse the request.
            grant(WebviewActivity.storagePermissions());
        }
        // idle() lets queued work run before any row is tapped.
        chrome().onShowFileChooser(webView(), answers::add, null);
        idle();
    }

    @Test
    public void cameraCaptureAndDocumentTypeViewsReachThePage() {
        choose(true);
        assertEquals(activity.getString(R.string.upload_files), text(R.id.txtTile));
        tapRow(0);
        Intent chooser = shadowActivity().getNextStartedActivityForResult().intent;
        Parcelable[] initial = chooser.getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS);
        // The first initial intent is the camera capture, and its EXTRA_OUTPUT content Uri under
        // the app's provider authority is where the photo is written.
        Uri photo = ((Intent) initial[0]).getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("content", photo.getScheme());
        assertEquals("com.pelrotor.app.provider", photo.getAuthority());
        // A RESULT_OK with null data must still answer with the photo Uri, since the camera writes
        // to EXTRA_OUTPUT rather than returning data.
        shadowActivity().receiveResult(chooser, Activity.RESULT_OK, null);
        assertEquals(1, answers.size());
        assertArrayEquals(new Uri[]{photo}, answers.get(0));

        // openDocuments is called with a view tagged pdf; the test expects a GET_CONTENT pick
        // whose data Uri becomes the second answer in the list.
        View pdf = new View(activity);
        pdf.setTag("pdf");
        activity.openDocuments(pdf);
        Intent documents = shadowActivity().getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, documents.getAction());
        Uri picked = Uri.parse("content://docs/report.pdf");
        shadowActivity().receiveResult(documents, Activity.RESULT_OK, new Intent().setData(picked));
        assertArrayEquals(new Uri[]{picked}, answers.get(1));
    }

    @Test
    public void galleryAndDocumentsHandOnOneOrManyPickedFiles() {
        choose(true);
        tapRow(1);
        Intent gallery = shadowActivity().getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.getAction());
        assertEquals("image/*", gallery.getType());
        Uri one = Uri.parse("content://media/1");
        shadowActivity().receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(one));
        assertArrayEquals(new Uri[]{one}, answers.get(0));

        chrome().onShowFileChooser(webView(), answers::add, null);
        idle();
        tapRow(2);
        Intent documents = shadowActivity().getNextStartedActivityForResult().intent;
        assertTrue(documents.getStringArrayExtra(Intent.EXTRA_MIME_TYPES).length > 0);
        Uri two = Uri.parse("content://docs/2");
        // Several picked files arrive as ClipData instead of getData(), and the answer keeps clip
        // order: one, then two.
        ClipData clip = ClipData.newRawUri("files", one);
        clip.addItem(new ClipData.Item(two));
        Intent picked = new Intent();
        picked.setClipData(clip);
        shadowActivity().receiveResult(documents, Activity.RESULT_OK, picked);
        assertArrayEquals(new Uri[]{one, two}, answers.get(1));
    }

    @Test
    public void aCancelledPickGivesThePageAnEmptyAnswerOnResume() {
        choose(true);
        tapRow(1);
        // A cancelled pick adds nothing at once, as the following assertion checks.
        shadowActivity().receiveResult(shadowActivity().getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        assertTrue(answers.isEmpty());
        // The empty answer only appears after the activity is paused and resumed.
        controller.pause().resume();
        assertEquals(0, answers.get(0).length);
    }

    @Test
    public void refusedPermissionsGiveAnEmptyAnswerAndAToast() {
        choose(false);
        // Denying the pending permission request still answers the page, with a zero-length array,
        // and shows the permission_not_granted toast.
        answerPermissionRequest(false);
        assertEquals(0, answers.get(0).length);
        assertEquals(activity.getString(R.string.permission_not_granted), ShadowToast.getTextOfLatestToast());
    }
}
