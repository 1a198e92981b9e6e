/*
 * Drives the WebChromeClient's geolocation prompt with the device location switch on or off, and
 * records each answer the app sends back to the page. With location on, the result of the
 * permission request is forwarded as origin, allow flag and retain flag, and retain is false in
 * both cases here; a refusal also shows a toast. With location off, a dialog sends the user to the
 * location settings screen, and once location is back on, a pause and resume schedules an alarm
 * whose intent targets MainActivity.
 */
package com.belvabex.ucdemirwebview;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.location.LocationManager;
import android.provider.Settings;

import com.pelrotor.app.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

public class LocationTest extends AppTest {
    /**
     * Each callback answer is stored as "origin allow retain" text, so a test can compare a whole
     * answer as one string.
     */
    private final List<String> answers = new ArrayList<>();

    /**
     * The location switch is set on the shadow LocationManager after the activity starts and
     * before the prompt fires, so the prompt sees that state; idle then runs the queued UI work so
     * the dialog or permission request is in place.
     */
    private void prompt(boolean locationOn) {
        start();
        shadowOf((LocationManager) activity.getSystemService(Context.LOCATION_SERVICE)).setLocationEnabled(locationOn);
        chrome().onGeolocationPermissionsShowPrompt("https://www.app-site.example", (origin, allow, retain) -> answers.add(origin + " " + allow + " " + retain));
        idle();
    }

    @Test
    public void withLocationOnThePermissionAnswerReachesThePage() {
        prompt(true);
        answerPermissionRequest(true);
        assertEquals("https://www.app-site.example true false", answers.get(0));
    }

    @Test
    public void aRefusedLocationPermissionAnswersNoWithAToast() {
        prompt(true);
        answerPermissionRequest(false);
        assertEquals("https://www.app-site.example false false", answers.get(0));
        assertEquals(activity.getString(R.string.permission_not_granted), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void withLocationOffTheSettingsOpenAndTheAppRestartsWhenItIsOn() {
        prompt(false);
        assertEquals(activity.getString(R.string.you_need_to_enable_location_service), text(R.id.dialogDescription));
        click(R.id.btnPositive);
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowActivity().getNextStartedActivity().getAction());

        // Both the location switch and the GPS provider are enabled before the pause and resume.
        // The alarm's PendingIntent is then unwrapped to its saved intent so the target class can
        // be read.
        LocationManager locationManager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locationManager).setLocationEnabled(true);
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        controller.pause().resume();
        AlarmManager alarms = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);
        assertEquals(MainActivity.class.getName(),
                shadowOf(shadowOf(alarms).getNextScheduledAlarm().operation).getSavedIntent().getComponent().getClassName());
    }
}
