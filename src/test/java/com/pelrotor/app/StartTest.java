/*
 * Starts MainActivity through Robolectric and checks, in one test, that the application is a
 * WebviewApp. It also checks that the web view loaded the site with JavaScript on and an interface
 * named Android, that the splash container holds a FragmentSplash, and that the action bar and
 * progress bar show.
 */
package com.pelrotor.app;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.belvabex.ucdemirwebview.WebviewApp;
import com.belvabex.ucdemirwebview.fragment.FragmentSplash;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void mainActivityStartsUnderWebviewAppAndLoadsTheSite() {
        // setup() runs create, start, postCreate, resume and visible, so everything those
        // callbacks set up is in place before the checks.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(RuntimeEnvironment.getApplication() instanceof WebviewApp);
        assertEquals("https://www.app-site.example", shadowOf(activity.binding.webView).getLastLoadedUrl());
        assertTrue(activity.binding.webView.getSettings().getJavaScriptEnabled());
        assertNotNull(shadowOf(activity.binding.webView).getJavascriptInterface("Android"));
        assertTrue(activity.getSupportFragmentManager().findFragmentById(com.belvabex.ucdemirwebview.R.id.llSplashContainer) instanceof FragmentSplash);
        assertTrue(activity.getSupportActionBar().isShowing());
        assertEquals(View.VISIBLE, activity.binding.progressBar.getVisibility());
    }
}
