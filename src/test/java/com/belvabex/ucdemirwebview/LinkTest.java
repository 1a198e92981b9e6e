/*
 * Checks how the app's WebViewClient routes link clicks. Each URL goes through
 * shouldOverrideUrlLoading, and the activity started in response, if any, is read back from the
 * Robolectric shadow so its data or action can be checked. Links to other apps and stores, and
 * social, share and map links, are taken out of the WebView; some are rewritten first, and some
 * switch to a native app scheme once that app's package is installed. Links on the app's own site
 * stay in the WebView. Installed packages stay registered on the shadow package manager, so the
 * order of install calls inside a test decides which branch a later click takes.
 */
package com.belvabex.ucdemirwebview;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;

import org.junit.Test;

public class LinkTest extends AppTest {

    /**
     * Asserts that the client claims the URL by returning true, using the URL as the failure
     * message, then pops the next started activity; the result is null if the client claimed the
     * link without starting anything.
     */
    private Intent follow(String url) {
        assertTrue(url, client().shouldOverrideUrlLoading(webView(), url));
        return shadowActivity().getNextStartedActivity();
    }

    /**
     * Registers a PackageInfo that has only a package name on the shadow package manager, so a
     * lookup of that package name finds it for the rest of the test.
     */
    private void install(String packageName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        shadowOf(activity.getPackageManager()).installPackage(info);
    }

    @Test
    public void linksToOtherAppsLeaveTheWebViewAndPlainLinksStay() {
        start();
        // tel:, store and mailto: URLs become the data of the started intent unchanged, while the
        // intent-app: scheme is checked only by its VIEW action.
        assertEquals("tel:123", follow("tel:123").getDataString());
        assertEquals("https://play.google.com/store/apps/details?id=x", follow("https://play.google.com/store/apps/details?id=x").getDataString());
        assertEquals("mailto:a@b.example", follow("mailto:a@b.example").getDataString());
        assertEquals(Intent.ACTION_VIEW, follow("intent-app:open").getAction());

        // Own-site pages return false, even with a query that names another platform, so the
        // WebView loads them itself; the null check confirms that neither call started an
        // activity.
        assertFalse(client().shouldOverrideUrlLoading(webView(), "https://www.app-site.example/page"));
        assertFalse(client().shouldOverrideUrlLoading(webView(), "https://www.app-site.example/?platform=facebook"));
        assertNull(shadowActivity().getNextStartedActivity());
    }

    @Test
    public void socialLinksAreRewrittenAndOpenTheirAppOnlyWhenInstalled() {
        start();
        // The web WhatsApp host is rewritten to api.whatsapp.com with path and query kept, and
        // this intent carries no NEW_TASK flag, unlike the Facebook app intent below.
        Intent whatsapp = follow("https://web.whatsapp.com/send?text=hi");
        assertEquals("https://api.whatsapp.com/send?text=hi", whatsapp.getDataString());
        assertEquals(0, whatsapp.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);

        String sharer = "https://www.facebook.com/sharer.php?u=https%3A%2F%2Fnews.example%2Fa";
        assertEquals("https://www.facebook.com/sharer/sharer.php?u=news.example/a", follow(sharer).getDataString());
        install("com.facebook.katana");
        Intent facebookApp = follow(sharer);
        assertEquals("fb://facewebmodal/f?href=https://www.facebook.com/sharer/sharer.php?u=news.example/a", facebookApp.getDataString());
        assertNotEquals(0, facebookApp.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);

        // A share link becomes intent/tweet with its query kept; a one-segment profile path loses
        // its trailing slash, while a two-segment path is left as it is.
        assertEquals("https://twitter.com/intent/tweet?url=x", follow("https://twitter.com/share?url=x").getDataString());
        assertEquals("https://twitter.com/someone", follow("https://twitter.com/someone/").getDataString());
        assertEquals("https://twitter.com/a/b/", follow("https://twitter.com/a/b/").getDataString());

        // share-offsite turns into the http shareArticle form with mini=true and the decoded
        // target without its scheme, while t.me links pass through unchanged.
        assertEquals("http://www.linkedin.com/shareArticle?mini=true&url=news.example/a",
                follow("https://www.linkedin.com/sharing/share-offsite/?url=https%3A%2F%2Fnews.example%2Fa").getDataString());
        assertEquals("https://t.me/channel", follow("https://t.me/channel").getDataString());
        assertFalse(activity.getSupportActionBar().isShowing());
    }

    @Test
    public void mapsLinksOpenAGeoIntentWithTheCoordinatesWhenMapsIsInstalled() {
        // Without the maps package the URL opens as it is. Once the package is installed,
        // coordinates from either the q= query or the @lat,lng,zoom path become
        // geo:lat,lng?q=lat,lng followed by a fixed label in parentheses; the zoom is dropped and
        // minus signs are kept, as the 40.7128,-74.0060 case shows.
        start();
        String maps = "https://maps.google.com/?q=41.0082,28.9784";
        assertEquals(maps, follow(maps).getDataString());
        install("com.google.android.apps.maps");
        assertEquals("geo:41.0082,28.9784?q=41.0082,28.9784( Mevki )", follow(maps).getDataString());
        assertEquals("geo:41.0082,28.9784?q=41.0082,28.9784( Mevki )", follow("https://www.google.com/maps/@41.0082,28.9784,15.5z").getDataString());
        assertEquals("geo:40.7128,-74.0060?q=40.7128,-74.0060( Mevki )", follow("https://maps.google.com/?q=40.7128,-74.0060").getDataString());
    }
}
