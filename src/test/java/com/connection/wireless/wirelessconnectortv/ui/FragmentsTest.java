/*
 * Runs MainActivity's fragments through MainActivityTest.startMain, calling settle after each
 * navigation or click; destination reads the nav controller's current destination id. The tests
 * cover the home consent flow and its native ad, home's buttons, the cast fragment's
 * interstitial-deferred click, and the manual fragment's banner. They also cover the anchored
 * banner heights, which are computed through reflection.
 */
package com.connection.wireless.wirelessconnectortv.ui;

import static com.connection.wireless.wirelessconnectortv.ui.MainActivityTest.settle;
import static com.connection.wireless.wirelessconnectortv.ui.MainActivityTest.startMain;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.provider.Settings;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.connection.wireless.wirelessconnectortv.R;
import com.connection.wireless.wirelessconnectortv.ui.manual.ManualFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class FragmentsTest {

    private static int destination(MainActivity activity) {
        return activity.navController.getCurrentDestination().getId();
    }

    @Test
    public void homeAsksConsentAndLoadsTheNativeAdNonPersonalizedAfterARefusal() {
        MainActivity activity = startMain();
        // With no choice saved yet, the consent form is the latest AlertDialog and is showing.
        AlertDialog form = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(form.isShowing());

        form.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        settle();
        // The read uses the default true, so a false can only come from the saved refusal.
        assertFalse(activity.getSharedPreferences("EuConsent", Context.MODE_PRIVATE).getBoolean("isyes", true));
        TextView ad = (TextView) ((FrameLayout) activity.findViewById(R.id.nativeAdContainer)).getChildAt(0);
        assertEquals("Ad placeholder (non-personalized)", ad.getText().toString());

        ShadowAlertDialog.reset();
        startMain();
        // A second start after the refusal shows no consent form at all.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void homeButtonsReachCastManualPrivacyAndTheStore() {
        Application app = RuntimeEnvironment.getApplication();
        GoOutActivityTest.checkActivities();
        // The market URI is installed against that package before Rate us is clicked.
        GoOutActivityTest.install("market://details?id=" + GoOutActivityTest.PACKAGE, "com.android.vending");
        MainActivity activity = startMain();
        // Each pair is a home button and the destination id its click must reach.
        int[][] routes = {{R.id.btnStart, R.id.fragmentCast}, {R.id.btnReadManual, R.id.nav_manual}, {R.id.btnPrivacyPolicy, R.id.nav_privacy}};
        for (int[] route : routes) {
            // Every route starts from home, so one button's destination cannot carry over into the
            // next.
            activity.navController.navigate(R.id.nav_home);
            settle();
            activity.findViewById(route[0]).performClick();
            settle();
            assertEquals(route[1], destination(activity));
        }
        activity.navController.navigate(R.id.nav_home);
        settle();
        activity.findViewById(R.id.btnRateUs).performClick();
        // Rate us starts an intent whose data is the market URI of PACKAGE.
        assertEquals("market://details?id=" + GoOutActivityTest.PACKAGE, shadowOf(app).getNextStartedActivity().getDataString());
    }

    @Test
    public void castShowsTheLoadedInterstitialThenHandlesTheClick() {
        Application app = RuntimeEnvironment.getApplication();
        MainActivity activity = startMain();
        activity.navController.navigate(R.id.fragmentCast);
        settle();
        assertTrue(((TextView) activity.findViewById(R.id.txtInfo)).getText().toString().startsWith("Your Device Information:\nManufacturer: "));

        activity.findViewById(R.id.btnCast).performClick();
        // Nothing starts on the click itself; the cast settings intent appears only after settle
        // has run.
        assertNull(shadowOf(app).getNextStartedActivity());
        settle();
        assertEquals(Settings.ACTION_CAST_SETTINGS, shadowOf(app).getNextStartedActivity().getAction());

        activity.findViewById(R.id.btnInfo).performClick();
        settle();
        // btnInfo leads to the manual destination.
        assertEquals(R.id.nav_manual, destination(activity));
    }

    @Test
    public void manualPlacesANonPersonalizedBannerOfTheAnchoredHeightAfterARefusal() {
        // commit writes synchronously, so the refusal is stored before MainActivity starts.
        RuntimeEnvironment.getApplication().getSharedPreferences("EuConsent", Context.MODE_PRIVATE).edit().putBoolean("isyes", false).commit();
        MainActivity activity = startMain();
        activity.navController.navigate(R.id.nav_manual);
        settle();
        // The banner is the container's first child, and the placeholder text is that banner's
        // first child.
        ViewGroup banner = (ViewGroup) ((FrameLayout) activity.findViewById(R.id.bannerContainer)).getChildAt(0);
        TextView placeholder = (TextView) banner.getChildAt(0);
        assertEquals("Banner ad placeholder (non-personalized)", placeholder.getText().toString());
        // The default screen is 320 x 470 dp at density 1: 320 dp wide gives 50 dp, under the 71 dp cap.
        assertEquals(50, placeholder.getLayoutParams().height);
    }

    @Test
    @Config(qualifiers = "w411dp-h900dp")
    public void anchoredBannerHeightFollowsTheWidthBandsBetweenTheFloorAndTheCap() {
        Context context = RuntimeEnvironment.getApplication();
        // Each pair is a width in dp and its expected height in dp, from 800 giving 90 down to 300
        // giving 50.
        int[][] widthToHeight = {{800, 90}, {640, 81}, {600, 77}, {450, 68}, {411, 64}, {300, 50}};
        for (int[] pair : widthToHeight) {
            assertEquals("width " + pair[0], pair[1], anchoredHeight(context, pair[0]));
        }
        // A null context returns -1 instead of a height.
        assertEquals(-1, anchoredHeight(null, 411));
    }

    /**
     * Calls getAnchoredAdaptiveBannerAdHeight by reflection on a fresh, unattached ManualFragment,
     * passing the context and the width as given.
     */
    private static int anchoredHeight(Context context, int widthDp) {
        return ReflectionHelpers.callInstanceMethod(new ManualFragment(), "getAnchoredAdaptiveBannerAdHeight",
                ReflectionHelpers.ClassParameter.from(Context.class, context),
                ReflectionHelpers.ClassParameter.from(int.class, widthDp));
    }
}
