/*
 * Exercises the main screen around the WebView: the options menu and its icon colour, the
 * feedback, share and rate actions, back and home navigation through web history,
 * swipe-to-refresh, the bottom bar and the drawer. Each test starts the activity, then acts
 * through public callbacks such as onOptionsItemSelected, onKeyDown and the WebViewClient, and
 * reads the results from Robolectric shadows: started intents, drawable resource ids and WebView
 * go-back counts. Some checks reach private framework fields by reflection. The chosen colour is a
 * static field on WebviewActivity that a test sets directly.
 */
package com.belvabex.ucdemirwebview;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.IntentFilter;
import android.content.ComponentName;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.core.view.GravityCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import org.junit.Test;
import org.robolectric.fakes.RoboMenuItem;

import java.lang.reflect.Field;
import java.time.Duration;

public class MainScreenTest extends AppTest {

    /**
     * Creates the options menu into a fresh MenuBuilder and returns the resource id the first
     * item's icon was created from, so the icon can be compared with drawable ids.
     */
    private int settingsIcon() {
        Menu menu = new MenuBuilder(activity);
        activity.onCreateOptionsMenu(menu);
        return shadowOf(menu.getItem(0).getIcon()).getCreatedFromResId();
    }

    @Test
    public void settingsIconFollowsTheTextColour() {
        start();
        // The default theme uses the black settings icon; after the static colour is switched to
        // Blue3, the next menu creation picks the white one.
        assertEquals(R.drawable.ic_settings_black, settingsIcon());
        WebviewActivity.enumChosenColor = WebviewActivity.EnumChosenColor.Blue3;
        assertEquals(R.drawable.ic_settings_white, settingsIcon());
    }

    @Test
    public void feedbackAndShareOpenChoosers() {
        start();
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.action_feedback));
        // Both actions start a chooser, so the real intent is unwrapped from the chooser's
        // EXTRA_INTENT before its SENDTO action, recipient and shared store link are checked.
        Intent mail = shadowActivity().getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertArrayEquals(new String[]{"owner@mail.example"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));

        activity.onOptionsItemSelected(new RoboMenuItem(R.id.action_share_our_app));
        Intent share = shadowActivity().getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("details?id=com.pelrotor.app"));
    }

    @Test
    public void rateOpensTheStoreOrTheWebPageWhenNoStoreTakesIt() {
        start();
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.action_rate_our_app));
        // With activity checks off, the market: URI is recorded as started even though nothing
        // resolves it.
        assertEquals("market://details?id=com.pelrotor.app", shadowActivity().getNextStartedActivity().getDataString());

        // checkActivities(true) makes startActivity throw when no activity resolves the intent.
        // Registering a browser that takes only https VIEW intents makes the market: start fail,
        // so the web store page the app falls back to is what gets recorded.
        shadowOf(activity.getApplication()).checkActivities(true);
        ComponentName browser = new ComponentName("org.browser", "org.browser.Main");
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(browser);
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addDataScheme("https");
        web.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(browser, web);
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.action_rate_our_app));
        assertEquals("https://play.google.com/store/apps/details?id=com.pelrotor.app", shadowActivity().getNextStartedActivity().getDataString());
    }

    @Test
    public void backAndHomeGoBackInTheWebHistory() {
        start();
        // The shadow is told the WebView can go back, so the back key becomes exactly one goBack
        // call.
        shadowOf(webView()).setCanGoBack(true);
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(1, shadowOf(webView()).getGoBackInvocations());

        // Home goes back only when the current URL is off the app's own site: after an own-site
        // page the count stays at 1, and after an outside page it rises to 2.
        webView().loadUrl("https://www.app-site.example/inside");
        activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertEquals(1, shadowOf(webView()).getGoBackInvocations());
        webView().loadUrl("https://elsewhere.example/page");
        activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertEquals(2, shadowOf(webView()).getGoBackInvocations());
    }

    @Test
    public void visitedHistorySetsTheNavOrBackIcon() {
        start();
        // doUpdateVisitedHistory picks the home icon from the URL: own-site pages show the nav
        // icon, and outside pages show the back arrow.
        webView().loadUrl("https://www.app-site.example/inside");
        client().doUpdateVisitedHistory(webView(), "https://www.app-site.example/inside", false);
        assertEquals(R.drawable.ic_nav_black, homeIcon());
        webView().loadUrl("https://elsewhere.example/page");
        client().doUpdateVisitedHistory(webView(), "https://elsewhere.example/page", false);
        assertEquals(R.drawable.back_black, homeIcon());
    }

    /**
     * Finds the toolbar by appcompat's action_bar id in the decor view and returns the resource id
     * its navigation icon was created from.
     */
    private int homeIcon() {
        androidx.appcompat.widget.Toolbar toolbar = activity.getWindow().getDecorView().findViewById(androidx.appcompat.R.id.action_bar);
        return shadowOf(toolbar.getNavigationIcon()).getCreatedFromResId();
    }

    @Test
    public void swipeReloadsOnlyFromTheTopOfThePage() throws Exception {
        start();
        // The refresh listener is private in SwipeRefreshLayout, so it is read by reflection and
        // called directly to imitate a completed pull.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        webView().loadUrl("https://www.app-site.example/news");
        activity.binding.swipeRefreshLayout.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(activity.binding.swipeRefreshLayout)).onRefresh();
        // The refresh reloads the current URL and turns the spinner off.
        assertEquals("https://www.app-site.example/news", web().getLastLoadedUrl());
        assertFalse(activity.binding.swipeRefreshLayout.isRefreshing());

        // Scrolling the WebView down 300 px disables the layout, and scrolling back to the top
        // enables it again, so a pull can refresh only from the top of the page.
        webView().scrollTo(0, 300);
        assertFalse(activity.binding.swipeRefreshLayout.isEnabled());
        webView().scrollTo(0, 0);
        assertTrue(activity.binding.swipeRefreshLayout.isEnabled());
    }

    /**
     * Sends onInterceptTouchEvent a DOWN at fromY, then 50 ms later a MOVE 200 px lower, and
     * returns whether the layout claimed the move as a pull.
     */
    private boolean pull(MySwipeRefreshLayout layout, float fromY) {
        long now = SystemClock.uptimeMillis();
        layout.onInterceptTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, fromY, 0));
        return layout.onInterceptTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, 100, fromY + 200, 0));
    }

    @Test
    public void swipeLayoutDeclinesGesturesStartingLow() {
        start();
        MySwipeRefreshLayout layout = (MySwipeRefreshLayout) activity.binding.swipeRefreshLayout;
        // The start limit is the _250sdp dimension: a pull starting 10 px below it is declined,
        // and one starting at y=10 is taken.
        float limit = activity.getResources().getDimension(com.intuit.sdp.R.dimen._250sdp);
        assertFalse(pull(layout, limit + 10));
        assertTrue(pull(layout, 10));
    }

    @Test
    public void bottomBarLoadsItsPagesAndTheDrawerClosesOnAnItem() {
        start();
        Menu items = activity.binding.bottomNavigationView.getMenu();
        // Index 0 is skipped; every other item must show its title in the small label view and
        // keep that label visible.
        for (int i = 1; i < items.size(); i++) {
            TextView label = activity.binding.bottomNavigationView.findViewById(items.getItem(i).getItemId())
                    .findViewById(com.google.android.material.R.id.navigation_bar_item_small_label_view);
            assertEquals(items.getItem(i).getTitle(), label.getText().toString());
            assertEquals(View.VISIBLE, label.getVisibility());
        }
        // Selecting a bottom-bar item makes the WebView load that item's page.
        activity.binding.bottomNavigationView.setSelectedItemId(R.id.action_apps);
        assertEquals("https://webapp.example/app", web().getLastLoadedUrl());
        activity.binding.bottomNavigationView.setSelectedItemId(R.id.action_question_bank);
        assertEquals("https://webapp.example/soru-cevap-bankasi/", web().getLastLoadedUrl());

        activity.binding.mDrawerLayout.openDrawer(GravityCompat.START, false);
        assertTrue(activity.binding.mDrawerLayout.isDrawerOpen(GravityCompat.START));
        // The drawer closes with an animation, so the loop advances the main looper in 16 ms
        // frames and calls computeScroll on each frame to drive its scroller; 60 frames is 960 ms
        // in all.
        activity.binding.leftNavigationView.getMenu().performIdentifierAction(R.id.action_login, 0);
        for (int frame = 0; frame < 60; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            activity.binding.mDrawerLayout.computeScroll();
        }
        assertFalse(activity.binding.mDrawerLayout.isDrawerOpen(GravityCompat.START));
    }
}
