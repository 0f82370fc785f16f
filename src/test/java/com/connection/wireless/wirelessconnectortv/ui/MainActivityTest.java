/*
 * Robolectric tests for SplashActivity's routing and for MainActivity's navigation drawer, its
 * rate-us item and its rate dialog. startMain, settle and slide move the main looper's paused
 * clock by hand, because posted work, delayed starts and drawer animation run only when that clock
 * advances. Results are read from the shadow application's queue of started intents, which
 * getNextStartedActivity empties one at a time.
 */
package com.connection.wireless.wirelessconnectortv.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.os.Looper;

import androidx.drawerlayout.widget.DrawerLayout;

import com.connection.wireless.wirelessconnectortv.R;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.google.android.material.navigation.NavigationView;

import hotchemi.android.rate.AppRate;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** Starts MainActivity as the splash does; AppRate's singleton is dropped, since each test has a new application. */
    static MainActivity startMain() {
        // The field name must match AppRate's private static field. Dropping it leaves stored
        // launch counts alone, since the rate dialog test adds up three calls within one test.
        ReflectionHelpers.setStaticField(AppRate.class, "singleton", null);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // setup returns with posted work still queued, and settling runs that work before the test
        // looks.
        settle();
        return controller.get();
    }

    /** Lets the main looper run through posted work. */
    static void settle() {
        // Runs the tasks due within the next second of the paused clock; anything posted with a
        // longer delay stays queued.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Runs the drawer's slide to its end: its frames advance when it is drawn, which Robolectric doesn't do. */
    static void slide(DrawerLayout drawer) {
        // 60 frames of 16 ms move the clock about 960 ms, and each computeScroll steps the
        // drawer's settling by the time passed.
        for (int frame = 0; frame < 60; frame++) {
            drawer.computeScroll();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
    }

    @Test
    public void splashOpensGoOutAtOnceElseMainAfterTheDelayForPlayInstallsWhileShown() {
        Application app = RuntimeEnvironment.getApplication();
        SplashActivity sideloaded = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // With no installer recorded, the splash opens GoOutActivity straight away, without
        // waiting.
        assertEquals(GoOutActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(sideloaded.isFinishing());

        // Marks the app as installed by the Play Store package, which is the case that leads to
        // MainActivity.
        app.getPackageManager().setInstallerPackageName(app.getPackageName(), "com.android.vending");
        SplashActivity fromPlay = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Nothing has started at 2400 ms, yet MainActivity has by 2500 ms, so the splash delay is
        // above 2400 ms and at most 2500 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2400));
        assertNull(shadowOf(app).getNextStartedActivity());
        assertFalse(fromPlay.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(fromPlay.isFinishing());

        ActivityController<SplashActivity> left = Robolectric.buildActivity(SplashActivity.class).setup();
        left.pause().stop();
        // A stopped splash must not open MainActivity, even after three seconds, which is longer
        // than the delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertNull(shadowOf(app).getNextStartedActivity());
        left.restart().start().resume();
        // After coming back to the front, the splash must open MainActivity within 2500 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        Robolectric.buildActivity(SplashActivity.class).setup().pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void drawerNavigatesClosesAndBackReturnsHome() {
        MainActivity activity = startMain();
        DrawerLayout drawer = activity.drawerLayout;
        NavigationView navigation = activity.findViewById(R.id.nav_view);
        assertEquals(R.id.nav_home, activity.navController.getCurrentDestination().getId());

        // At the top-level start screen, navigating up opens the drawer instead of going back.
        assertTrue(activity.onSupportNavigateUp());
        slide(drawer);
        assertTrue(drawer.isDrawerOpen(navigation));

        // Acts on the menu item as a tap would. The drawer then closes with an animation, so slide
        // is needed before checking it.
        navigation.getMenu().performIdentifierAction(R.id.nav_manual, 0);
        slide(drawer);
        assertEquals(R.id.nav_manual, activity.navController.getCurrentDestination().getId());
        assertFalse(drawer.isDrawerOpen(navigation));

        drawer.openDrawer(navigation, false);
        navigation.getMenu().performIdentifierAction(R.id.nav_privacy, 0);
        // Only the destination is checked here, so the drawer's closing animation is left
        // unfinished.
        settle();
        assertEquals(R.id.nav_privacy, activity.navController.getCurrentDestination().getId());

        drawer.openDrawer(navigation, false);
        // One back press with the drawer open must both close the drawer and land on nav_home, not
        // on nav_manual, the screen before privacy.
        activity.onBackPressed();
        slide(drawer);
        assertFalse(drawer.isDrawerOpen(navigation));
        assertEquals(R.id.nav_home, activity.navController.getCurrentDestination().getId());
    }

    @Test
    public void rateUsOpensTheStoreElseTheWebPage() {
        Application app = RuntimeEnvironment.getApplication();
        // Turns on intent checking and gives only the web page a taker, so the first rate-us tap
        // must fall back to the web page.
        GoOutActivityTest.checkActivities();
        MainActivity activity = startMain();
        NavigationView navigation = activity.findViewById(R.id.nav_view);

        navigation.getMenu().performIdentifierAction(R.id.nav_rateus, 0);
        assertEquals("https://play.google.com/store/apps/details?id=" + GoOutActivityTest.PACKAGE,
                shadowOf(app).getNextStartedActivity().getDataString());

        GoOutActivityTest.install("market://details?id=" + GoOutActivityTest.PACKAGE, "com.android.vending");
        // This tap is made with the drawer open, to check that rate-us also closes it.
        activity.drawerLayout.openDrawer(navigation, false);
        navigation.getMenu().performIdentifierAction(R.id.nav_rateus, 0);
        slide(activity.drawerLayout);
        assertEquals("market://details?id=" + GoOutActivityTest.PACKAGE, shadowOf(app).getNextStartedActivity().getDataString());
        assertFalse(activity.drawerLayout.isDrawerOpen(navigation));
    }

    @Test
    public void rateDialogShowsFromTheThirdStartUntilNeverIsPressed() {
        // The consent stub keeps this choice in shared preferences. Its form is also an
        // AlertDialog, which getLatestAlertDialog would report as well.
        ConsentInformation.getInstance(RuntimeEnvironment.getApplication()).setConsentStatus(ConsentStatus.PERSONALIZED);
        startMain();
        startMain();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        startMain();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        // The negative button, labelled rate_dialog_no, is the one this test treats as never.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.rate_dialog_no),
                dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        settle();
        // Clears the latest dialog, so the null check below can only see a dialog from the fourth
        // start.
        ShadowAlertDialog.reset();

        startMain();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }
}
