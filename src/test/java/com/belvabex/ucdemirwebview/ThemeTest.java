/*
 * Tests the colour theming driven by the static WebviewActivity.enumChosenColor. applyColorTheme
 * recolours the action bar, the status and navigation bars, the title, the control tint and the
 * spin-kit loader, while WebviewApp maps a theme name to its colours and flags. Results are read
 * back from window colours, the title's spans, a resolved theme attribute, and private drawable
 * fields reached by reflection. The last test covers WebviewApp's shared-preference, toast,
 * snackbar and startActivity helpers.
 */
package com.belvabex.ucdemirwebview;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.core.view.WindowCompat;

import com.github.ybq.android.spinkit.sprite.Sprite;
import com.github.ybq.android.spinkit.style.Wave;
import com.google.android.material.snackbar.Snackbar;
import com.pelrotor.app.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

public class ThemeTest extends AppTest {
    /**
     * The app singleton is fetched when the test object is built.
     */
    private final WebviewApp app = WebviewApp.getInstance();

    /**
     * Sets the static theme choice, then reapplies the theme to the running activity.
     */
    private void apply(WebviewActivity.EnumChosenColor color) {
        WebviewActivity.enumChosenColor = color;
        activity.applyColorTheme();
    }

    /**
     * The title is a spannable with colour spans, and the last span found is taken as the one in
     * effect.
     */
    private int titleColour() {
        SpannableString title = (SpannableString) activity.getSupportActionBar().getTitle();
        ForegroundColorSpan[] spans = title.getSpans(0, title.length(), ForegroundColorSpan.class);
        return spans[spans.length - 1].getForegroundColor();
    }

    private boolean lightStatusBar() {
        return WindowCompat.getInsetsController(activity.getWindow(), activity.getWindow().getDecorView()).isAppearanceLightStatusBars();
    }

    /**
     * Resolves colorControlNormal from the activity's current theme, following references, and
     * returns its raw colour data.
     */
    private int themeControlColour() {
        TypedValue value = new TypedValue();
        activity.getTheme().resolveAttribute(androidx.appcompat.R.attr.colorControlNormal, value, true);
        return value.data;
    }

    @Test
    public void solidGradientAndBlackTextThemesColourTheBars() throws Exception {
        start();
        // The default theme uses a black title and black controls with light status-bar
        // appearance.
        assertEquals(Color.BLACK, titleColour());
        assertTrue(lightStatusBar());
        assertEquals(Color.BLACK, themeControlColour());

        // Solid Red2 paints the action bar container Red2 and both system bars Red2Bold. It also
        // turns the title and controls white and switches the light status-bar appearance off.
        apply(WebviewActivity.EnumChosenColor.Red2);
        // The container's background is private, so it is read by reflection.
        Field background = androidx.appcompat.widget.ActionBarContainer.class.getDeclaredField("mBackground");
        background.setAccessible(true);
        Object bar = background.get(activity.getWindow().getDecorView().findViewById(androidx.appcompat.R.id.action_bar_container));
        assertEquals(activity.getColor(R.color.Red2), ((ColorDrawable) bar).getColor());
        assertEquals(activity.getColor(R.color.Red2Bold), activity.getWindow().getStatusBarColor());
        assertEquals(activity.getColor(R.color.Red2Bold), activity.getWindow().getNavigationBarColor());
        assertEquals(Color.WHITE, titleColour());
        assertFalse(lightStatusBar());
        assertEquals(Color.WHITE, themeControlColour());

        // A gradient theme puts a GradientDrawable behind the bar, and the status bar takes a
        // single colour.
        apply(WebviewActivity.EnumChosenColor.gradient_9);
        bar = background.get(activity.getWindow().getDecorView().findViewById(androidx.appcompat.R.id.action_bar_container));
        assertTrue(bar instanceof GradientDrawable);
        assertEquals(Color.parseColor("#335cc4"), activity.getWindow().getStatusBarColor());
    }

    @Test
    public void appLooksColoursUpByTheThemeName() {
        start();
        // Purple4 is looked up by name for both its colour and its Bold variant; a solid colour
        // counts as isColor and not as black text. With gradient_17, isColor is false, and the
        // overloads that take a name look up that name instead of the current theme.
        WebviewActivity.enumChosenColor = WebviewActivity.EnumChosenColor.Purple4;
        assertEquals(activity.getColor(R.color.Purple4), app.getSelectedColor());
        assertEquals(activity.getColor(R.color.Purple4Bold), app.getSelectedBoldColor());
        assertTrue(app.isColor());
        assertFalse(app.isColorBlackText());
        WebviewActivity.enumChosenColor = WebviewActivity.EnumChosenColor.gradient_17;
        assertEquals(Color.parseColor("#d05156"), app.getSelectedGradientStartColor());
        assertFalse(app.isColor());
        assertTrue(app.isColorBlackText("BlackTextGreenLight1"));
        assertEquals(activity.getColor(R.color.BlackText5Bold), app.getSelectedColor("BlackText5Bold"));
    }

    @Test
    public void spinKitShowsTheBarOrAColouredSprite() throws Exception {
        start();
        // With a Wave spinner the progress bar is hidden and the spinner draws a Wave sprite in
        // the theme colour, read from the sprite's private paint; choosing ProggresBar brings the
        // bar back.
        activity.enumSpinkit = WebviewActivity.EnumSpinKit.Wave;
        apply(WebviewActivity.EnumChosenColor.Orange3);
        assertEquals(View.GONE, activity.binding.progressBar.getVisibility());
        Sprite sprite = (Sprite) activity.binding.spinKit.getIndeterminateDrawable();
        assertTrue(sprite instanceof Wave);
        Field paint = Sprite.class.getDeclaredField("paint");
        paint.setAccessible(true);
        assertEquals(activity.getColor(R.color.Orange3), ((Paint) paint.get(sprite)).getColor());

        activity.enumSpinkit = WebviewActivity.EnumSpinKit.ProggresBar;
        apply(WebviewActivity.EnumChosenColor.Orange3);
        assertEquals(View.VISIBLE, activity.binding.progressBar.getVisibility());
    }

    @Test
    public void preferencesToastSnackbarAndStartActivityHelpers() {
        start();
        // The preference helpers write a key and read the same key back. The toast appears after
        // idle, and the snackbar takes the given hex colour as its background and sits at the top.
        app.makeStringOnSP("key", "value");
        app.makeBoolOnSP("flag", true);
        assertEquals("value", app.getStringFromSP("key", null));
        assertTrue(app.getBoolOnSp("flag", false));

        app.showToastMsg("hello");
        idle();
        assertEquals("hello", ShadowToast.getTextOfLatestToast());

        app.showSnackBar("saved", "#112233", activity.binding.getRoot());
        idle();
        View snack = activity.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_text);
        assertEquals("saved", ((TextView) snack).getText().toString());
        // The snackbar's own view is two parents up from its text view.
        View snackbarView = (View) snack.getParent().getParent();
        assertEquals(Color.parseColor("#112233"), ((ColorDrawable) snackbarView.getBackground()).getColor());
        assertEquals(android.view.Gravity.TOP, ((android.widget.FrameLayout.LayoutParams) snackbarView.getLayoutParams()).gravity);

        // The intent from the app's startActivity helper is read back from the activity's shadow
        // and must target the given class.
        app.startActivity(MainActivity.class);
        Intent started = shadowActivity().getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
    }
}
