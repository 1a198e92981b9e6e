/*
 * Checks the in-app review schedule, which is stored as a yyyy-MM-dd date under
 * WebviewApp.AUTO_REVIEW_DATE_CHECK in the default shared preferences. A start with no date stores
 * today. A date 3 days old is kept and no review is requested, while a date 8 days old leads to a
 * review request and today is stored again.
 */
package com.belvabex.ucdemirwebview;

import static org.junit.Assert.*;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class ReviewTest extends AppTest {
    /**
     * These are the default preferences of the test application.
     */
    private final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());

    /**
     * Formats the date the given number of days back in the same yyyy-MM-dd form, so stored
     * strings can be compared exactly.
     */
    private static String daysAgo(int days) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date(System.currentTimeMillis() - TimeUnit.DAYS.toMillis(days)));
    }

    private String startWithStored(String date) {
        // commit writes synchronously, so the value is in place before start.
        preferences.edit().putString(WebviewApp.AUTO_REVIEW_DATE_CHECK, date).commit();
        start();
        return preferences.getString(WebviewApp.AUTO_REVIEW_DATE_CHECK, null);
    }

    // Play's review service is not on the host: the real library logs the request, then fails it
    private static boolean reviewRequested() {
        return ShadowLog.getLogs().stream().anyMatch(item -> item.msg.contains("requestInAppReview (com.pelrotor.app)"));
    }

    @Test
    public void theFirstStartStoresToday() {
        assertEquals(daysAgo(0), startWithStored(null));
        assertFalse(reviewRequested());
    }

    @Test
    public void aReviewIsAskedOnlyAWeekAfterTheStoredDay() {
        assertEquals(daysAgo(3), startWithStored(daysAgo(3)));
        assertFalse(reviewRequested());
        assertEquals(daysAgo(0), startWithStored(daysAgo(8)));
        assertTrue(reviewRequested());
    }
}
