/*
 * Checks that GoOutActivity's Google Play button starts the market link when an app takes it, and
 * the https store page otherwise. The static helpers are shared with MainActivityTest.
 * checkActivities must run before any click, so that a link no app takes throws instead of only
 * being recorded. install registers one taker per link in Robolectric's package manager.
 */
package com.connection.wireless.wirelessconnectortv.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.connection.wireless.wirelessconnectortv.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GoOutActivityTest {

    static final String PACKAGE = "com.connection.wireless.wirelessconnectortv";

    /** Makes startActivity throw for intents that no installed app takes, as a device does. */
    static void checkActivities() {
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        // Only the web page has a taker at first, so a first click can succeed only by falling
        // back to it.
        install("https://play.google.com/store/apps/details?id=" + PACKAGE, "com.android.browser");
    }

    /** Installs an app that takes the view intent for this link. */
    static void install(String link, String packageName) {
        ResolveInfo app = new ResolveInfo();
        app.activityInfo = new ActivityInfo();
        app.activityInfo.packageName = packageName;
        app.activityInfo.name = packageName + ".Main";
        // The registration is keyed by a view intent with this exact link, so only a view of that
        // link resolves to the app.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW, Uri.parse(link)), app);
    }

    @Test
    public void playButtonOpensTheStoreElseTheWebPage() {
        Application app = RuntimeEnvironment.getApplication();
        checkActivities();
        GoOutActivity activity = Robolectric.buildActivity(GoOutActivity.class).setup().get();

        activity.findViewById(R.id.buttonGooglePlay).performClick();
        assertEquals("https://play.google.com/store/apps/details?id=" + PACKAGE,
                shadowOf(app).getNextStartedActivity().getDataString());

        // Once a store app takes the market link, the same button must prefer that link over the
        // web page.
        install("market://details?id=" + PACKAGE, "com.android.vending");
        activity.findViewById(R.id.buttonGooglePlay).performClick();
        assertEquals("market://details?id=" + PACKAGE, shadowOf(app).getNextStartedActivity().getDataString());
    }
}
