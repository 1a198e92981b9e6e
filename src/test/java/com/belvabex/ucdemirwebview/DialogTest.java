/*
 * Exercises OurAlertDialog and the click helpers against a started MainActivity. Every dialog
 * style must show its four texts and report each button once, and the coloured styles must take
 * WebviewActivity's current colour. The plain and list dialogs must report their buttons and rows,
 * and ClickHandler's three kinds must clear a field, run an action and toggle a password. The
 * activity's back-key and host-lookup-error paths must open the expected dialogs. Each check reads
 * the shared static dialog, so each new dialog replaces the one asserted before it.
 */
package com.belvabex.ucdemirwebview;

import static org.junit.Assert.*;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.method.PasswordTransformationMethod;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.ActionTarget;
import app.ui.ClickHandler;
import app.ui.EditTextClearer;
import app.ui.PasswordToggleTarget;

import com.belvabex.ucdemirwebview.dialogs.OurAlertDialog;
import com.belvabex.ucdemirwebview.dialogs.OurAlertDialog.EnumChosenDialogStyle;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;

public class DialogTest extends AppTest {

    /**
     * Shows a dialog of the given style with fixed texts, attaches a fresh Recorder, and checks
     * that the dialog is showing with each text in its own view.
     */
    private Recorder show(EnumChosenDialogStyle style) {
        Recorder recorder = new Recorder();
        // The listener is attached after the show call; it is needed only once a button is
        // clicked, so it still receives the callbacks.
        new OurAlertDialog(activity).showCurrentDialogTheme(style, "Title", "Text", "No", "Yes").setAlertDialogListeners(recorder);
        idle();
        assertTrue(dialog().isShowing());
        assertEquals(Arrays.asList("Title", "Text", "No", "Yes"),
                Arrays.asList(text(R.id.dialogTitle), text(R.id.dialogDescription), text(R.id.btnNegative), text(R.id.btnPositive)));
        return recorder;
    }

    @Test
    public void everyStyleShowsItsTextsAndReportsBothButtons() {
        start();
        // For each style, positive must close the dialog and a second dialog checks negative.
        // Separate recorders prove that each click reached only its own dialog's listener.
        for (EnumChosenDialogStyle style : EnumChosenDialogStyle.values()) {
            Recorder recorder = show(style);
            click(R.id.btnPositive);
            assertFalse(style.name(), dialog().isShowing());
            Recorder second = show(style);
            click(R.id.btnNegative);
            assertEquals(style.name(), Arrays.asList("positive"), recorder.events);
            assertEquals(style.name(), Arrays.asList("negative"), second.events);
        }
        // dialog_simple_two's close button also reports negative and dismisses the dialog.
        Recorder recorder = show(EnumChosenDialogStyle.dialog_simple_two);
        click(R.id.btnClose);
        assertEquals(Arrays.asList("negative"), recorder.events);
        assertFalse(dialog().isShowing());
    }

    @Test
    public void selectedColourStylesTakeTheSolidOrGradientThemeColour() {
        start();
        // The colour is a static field on WebviewActivity, read when the dialog is shown.
        WebviewActivity.enumChosenColor = WebviewActivity.EnumChosenColor.Green2;
        show(EnumChosenDialogStyle.dialog_selected_color_one);
        int green = activity.getColor(R.color.Green2);
        // A solid colour choice tints the positive button's text.
        assertEquals(green, ((Button) dialog().findViewById(R.id.btnPositive)).getCurrentTextColor());

        WebviewActivity.enumChosenColor = WebviewActivity.EnumChosenColor.gradient_6;
        show(EnumChosenDialogStyle.dialog_selected_color_three);
        // A gradient choice gives the container one solid colour, here the literal #1fb7c1
        // expected for gradient_6, and white button text.
        assertEquals(Color.parseColor("#1fb7c1"), ((ColorDrawable) dialog().findViewById(R.id.llContainer).getBackground()).getColor());
        assertEquals(Color.WHITE, ((Button) dialog().findViewById(R.id.btnNegative)).getCurrentTextColor());
    }

    @Test
    public void plainAlertIsBuiltThenShownWithBothButtons() {
        start();
        Recorder recorder = new Recorder();
        OurAlertDialog alert = new OurAlertDialog(activity).ourAlertDialog("Title", "Text", "No", "Yes").setAlertDialogListeners(recorder);
        // ourAlertDialog only builds the dialog: dialog() already points at it, but nothing shows
        // until showAlertDialog is called.
        assertFalse(dialog().isShowing());
        alert.showAlertDialog();
        idle();
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // The same built alert can be shown again after a button has closed it.
        alert.showAlertDialog();
        dialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertEquals(Arrays.asList("positive", "negative"), recorder.events);
    }

    @Test
    public void listDialogShowsItsRowsAndReportsTapsAndCancel() {
        start();
        Recorder recorder = new Recorder();
        // A null title hides txtTile; the description, icon and three rows come from the other
        // arguments.
        new OurAlertDialog(activity).listDialogOne(null, "Pick one", R.drawable.upload_icon,
                new ArrayList<>(Arrays.asList("a", "b", "c")), recorder);
        idle();
        assertEquals(View.GONE, dialog().findViewById(R.id.txtTile).getVisibility());
        assertEquals("Pick one", text(R.id.txtDescription));
        assertNotNull(((android.widget.ImageView) dialog().findViewById(R.id.dialogIcon)).getDrawable());
        assertEquals(3, ((RecyclerView) dialog().findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        // Row 2 reports "item 2", its adapter position.
        tapRow(2);
        assertEquals(Arrays.asList("item 2"), recorder.events);
        // Cancel reports negative after the row tap and closes the dialog.
        click(R.id.btnCancel);
        assertEquals(Arrays.asList("item 2", "negative"), recorder.events);
        assertFalse(dialog().isShowing());
    }

    @Test
    public void clickHandlerClearsPerformsAndTogglesPasswords() {
        start();
        EditText field = new EditText(activity);
        View clearButton = new View(activity);
        field.setText("abc");
        // Kind 0 empties the field, and the clear button then hides because the field is empty;
        // null is passed as the clicked view.
        new ClickHandler(0, new EditTextClearer(field, clearButton)).onClick(null);
        assertEquals("", field.getText().toString());
        assertEquals(View.GONE, clearButton.getVisibility());

        boolean[] done = {false};
        // A one-element array lets the lambda set a flag that the test can read.
        new ClickHandler(1, new ActionTarget(() -> done[0] = true)).onClick(null);
        assertTrue(done[0]);

        EditText password = new EditText(activity);
        View toggle = new View(activity);
        password.setText("secret");
        password.setTransformationMethod(PasswordTransformationMethod.getInstance());
        // The caret at 3 checks that toggling keeps the cursor position.
        password.setSelection(3);
        ClickHandler showHide = new ClickHandler(2, new PasswordToggleTarget(password, toggle));
        showHide.onClick(null);
        // Showing the password sets the transformation method to null, which PasswordToggleTarget
        // treats as visible, so it selects the toggle.
        assertNull(password.getTransformationMethod());
        assertTrue(toggle.isSelected());
        assertEquals(3, password.getSelectionEnd());
        // A second click restores the password mask and clears the toggle's selection.
        showHide.onClick(null);
        assertTrue(password.getTransformationMethod() instanceof PasswordTransformationMethod);
        assertFalse(toggle.isSelected());
    }

    @Test
    public void backWithoutHistoryAsksToExitAndYesCloses() {
        start();
        // Back with no page history opens the close question instead of navigating back.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        idle();
        assertEquals(activity.getString(R.string.do_you_want_to_close_application), text(R.id.dialogDescription));
        // No leaves the activity running; the next back shows the question again, and Yes finishes
        // the activity.
        click(R.id.btnNegative);
        assertFalse(activity.isFinishing());
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        idle();
        click(R.id.btnPositive);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void hostLookupErrorBlanksThePageAndTryAgainReloads() {
        start();
        // ERROR_HOST_LOOKUP makes the client load about:blank and show the no-connection dialog;
        // its positive button reloads the failing URL passed here.
        client().onReceivedError(webView(), WebViewClient.ERROR_HOST_LOOKUP, "no host", "https://www.app-site.example");
        idle();
        assertEquals("about:blank", web().getLastLoadedUrl());
        assertEquals(activity.getString(R.string.no_connection), text(R.id.dialogDescription));
        click(R.id.btnPositive);
        assertEquals("https://www.app-site.example", web().getLastLoadedUrl());
    }
}
