/*
 * Checks the smaller pieces the app relies on besides its screens: ThemeData's Parcel round trip
 * and the theme MainActivity applies on start, the single-permission request contract, the
 * contract that passes an Intent straight through, and the generated view bindings of the two
 * activity layouts.
 */
package com.belvabex.ucdemirwebview;

import static org.junit.Assert.*;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Parcel;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResult;

import app.permission.IntentPassthroughContract;
import app.permission.RequestPermission;

import com.belvabex.ucdemirwebview.databinding.ActivityWebviewBinding;
import com.belvabex.ucdemirwebview.dialogs.OurAlertDialog;
import com.pelrotor.app.ThemeData;
import com.pelrotor.app.databinding.ActivityMainBinding;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class ContractsTest extends AppTest {

    /**
     * Writes, rewinds to position 0, then reads back through CREATOR; without setDataPosition the
     * read would start after the written data.
     */
    private static ThemeData roundTrip(ThemeData theme) {
        Parcel parcel = Parcel.obtain();
        theme.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        return ThemeData.CREATOR.createFromParcel(parcel);
    }

    @Test
    public void themeDataSurvivesAParcelAndTheAppliedThemeComesFromMainActivitysJson() {
        ThemeData theme = new ThemeData();
        theme.customerName = "c";
        theme.ownerEmail = "o@mail.example";
        theme.requestedUrl = "https://u.example";
        theme.requestedColor = WebviewActivity.EnumChosenColor.gradient_4;
        theme.requestedSpinKit = WebviewActivity.EnumSpinKit.Pulse;
        theme.requestedDialogStyle = OurAlertDialog.EnumChosenDialogStyle.dialog_simple_three;
        theme.shouldActionBarSeen = true;
        ThemeData copy = roundTrip(theme);
        // Joining every field into one string checks all seven fields in a single assertion.
        assertEquals("c o@mail.example https://u.example gradient_4 Pulse dialog_simple_three true",
                String.join(" ", copy.customerName, copy.ownerEmail, copy.requestedUrl, copy.requestedColor.name(),
                        copy.requestedSpinKit.name(), copy.requestedDialogStyle.name(), copy.shouldActionBarSeen.toString()));

        // A fresh ThemeData has null enums and a null Boolean, and the parcel must carry those
        // nulls back rather than turn them into defaults.
        ThemeData empty = roundTrip(new ThemeData());
        assertNull(empty.requestedColor);
        assertNull(empty.requestedSpinKit);
        assertNull(empty.requestedDialogStyle);
        assertNull(empty.shouldActionBarSeen);

        // After start, the static enumChosenColor and the activity's fields hold the theme that
        // MainActivity applies.
        start();
        assertEquals(WebviewActivity.EnumChosenColor.BlackTextWhite, WebviewActivity.enumChosenColor);
        assertEquals(WebviewActivity.EnumSpinKit.ProggresBar, activity.enumSpinkit);
        assertEquals(OurAlertDialog.EnumChosenDialogStyle.dialog_simple_one, activity.enumChosenDialogStyle);
        assertFalse(activity.shouldActionBarSeen);
    }

    @Test
    public void requestPermissionAsksForOneAndAnswersFromGrantResults() {
        RequestPermission contract = new RequestPermission();
        Intent ask = contract.createIntent(RuntimeEnvironment.getApplication(), Manifest.permission.CAMERA);
        // The request intent carries the permission as a one-element array under the androidx
        // permissions extra key.
        assertArrayEquals(new String[]{Manifest.permission.CAMERA},
                ask.getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS"));
        // null means the permission is not yet held and the request must be shown; once the
        // permission is granted, an immediate true result comes back.
        assertNull(contract.getSynchronousResult(RuntimeEnvironment.getApplication(), Manifest.permission.CAMERA));
        grant(Manifest.permission.CAMERA);
        assertTrue(contract.getSynchronousResult(RuntimeEnvironment.getApplication(), Manifest.permission.CAMERA).getValue());

        Intent granted = new Intent().putExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS", new int[]{PackageManager.PERMISSION_GRANTED});
        Intent denied = new Intent().putExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS", new int[]{PackageManager.PERMISSION_DENIED});
        // true only for RESULT_OK with a first grant result of PERMISSION_GRANTED; a cancelled
        // result, an intent without the grant array, or a null intent each give false.
        assertTrue(contract.parseResult(Activity.RESULT_OK, granted));
        assertFalse(contract.parseResult(Activity.RESULT_OK, denied));
        assertFalse(contract.parseResult(Activity.RESULT_CANCELED, granted));
        assertFalse(contract.parseResult(Activity.RESULT_OK, new Intent()));
        assertFalse(contract.parseResult(Activity.RESULT_OK, null));
    }

    @Test
    public void intentPassthroughHandsTheIntentOnAndWrapsTheResult() {
        IntentPassthroughContract contract = new IntentPassthroughContract();
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // assertSame: the very same Intent object comes back, not a copy.
        assertSame(intent, contract.createIntent(RuntimeEnvironment.getApplication(), intent));
        ActivityResult result = contract.parseResult(Activity.RESULT_OK, intent);
        assertEquals(Activity.RESULT_OK, result.getResultCode());
        assertSame(intent, result.getData());
    }

    @Test
    public void bindingsInflateAndBindTheirLayouts() {
        start();
        LayoutInflater inflater = activity.getLayoutInflater();
        ActivityWebviewBinding binding = ActivityWebviewBinding.inflate(inflater);
        // The webview layout's root is the DrawerLayout itself.
        assertSame(binding.getRoot(), binding.mDrawerLayout);
        assertEquals(R.id.webView, binding.webView.getId());
        assertEquals(R.id.leftNavigationView, binding.leftNavigationView.getId());
        assertEquals(R.id.spinKit, binding.spinKit.getId());
        try {
            // Binding an empty DrawerLayout must fail on the first required view it cannot find,
            // and the message names that view's id; the test expects that view to be
            // bottomNavigationView.
            ActivityWebviewBinding.bind(new androidx.drawerlayout.widget.DrawerLayout(activity));
            fail();
        } catch (NullPointerException missing) {
            assertTrue(missing.getMessage(), missing.getMessage().endsWith("id/bottomNavigationView"));
        }
        FrameLayout parent = new FrameLayout(activity);
        // With attachToRoot true, the inflated LinearLayout is added to parent.
        ActivityMainBinding main = ActivityMainBinding.inflate(inflater, parent, true);
        assertTrue(main.getRoot() instanceof LinearLayout);
        assertSame(parent, main.getRoot().getParent());
    }
}
