/*
 * Covers the wireless screens: route buttons start the next activity, and the support label
 * follows the platform MediaRouter's routes. It also checks that the interstitial loads and the
 * website link opens, and that the sender's route button and menu item carry the same selector.
 * Started activities are read back with getNextStartedActivity, which removes each intent it
 * returns.
 */
package com.connection.wireless.wirelessconnectortv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.MediaRouter;
import android.os.Looper;
import android.view.Menu;

import androidx.core.view.MenuItemCompat;
import androidx.mediarouter.app.MediaRouteActionProvider;
import androidx.mediarouter.media.MediaRouteSelector;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class WirelessScreensTest {

    @Test
    public void routeButtonsStartTheSenderAndWirelessScreens() {
        Application app = RuntimeEnvironment.getApplication();
        WirelessRouteActivity activity = Robolectric.buildActivity(WirelessRouteActivity.class).setup().get();
        activity.wirelessGoogle.performClick();
        assertEquals(SenderActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        activity.wirelessSettings.performClick();
        // Because each read removes its intent, this assertion sees only the start that came from
        // wirelessSettings.
        assertEquals(WirelessActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void wirelessSupportFollowsTheLiveVideoRoutes() {
        WirelessActivity supported = Robolectric.buildActivity(WirelessActivity.class).setup().get();
        // With the routes the router starts with, a fresh screen reads supported, in green
        // #008000.
        assertEquals(supported.getString(R.string.supported), supported.supportText.getText().toString());
        assertEquals(Color.parseColor("#008000"), supported.supportText.getCurrentTextColor());

        MediaRouter router = (MediaRouter) supported.getSystemService(Context.MEDIA_ROUTER_SERVICE);
        // removeRouteInt is not public API, so reflection removes the routes one at a time, always
        // the first, until none is left.
        while (router.getRouteCount() > 0) {
            ReflectionHelpers.callInstanceMethod(router, "removeRouteInt",
                    ReflectionHelpers.ClassParameter.from(MediaRouter.RouteInfo.class, router.getRouteAt(0)));
        }
        // A new screen is built after the removal; the screen built above is not read again.
        WirelessActivity unsupported = Robolectric.buildActivity(WirelessActivity.class).setup().get();
        assertEquals(unsupported.getString(R.string.not_supported), unsupported.supportText.getText().toString());
        assertEquals(Color.parseColor("#FF0000"), unsupported.supportText.getCurrentTextColor());
    }

    @Test
    public void wirelessLoadsItsInterstitialAndLinksTheWebsite() {
        WirelessActivity activity = Robolectric.buildActivity(WirelessActivity.class).setup().get();
        // Idling delivers the load callback, after which getNotifier returns the loaded value.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(activity.getNotifier());

        activity.findViewById(R.id.tvVisitWebsite).performClick();
        Intent view = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // The intent carries website_url as its data, the same string the activity reads.
        assertEquals(activity.getString(R.string.website_url), view.getDataString());
    }

    @Test
    public void senderRouteButtonAndMenuItemSelectTheProvidersCastReceiver() {
        ActivityController<SenderActivity> controller = Robolectric.buildActivity(SenderActivity.class).setup();
        SenderActivity activity = controller.get();
        // The selector built here must equal the one SenderActivity sets, with the category string
        // compared whole.
        MediaRouteSelector expected = new MediaRouteSelector.Builder()
                .addControlCategory("com.google.android.gms.cast.CATEGORY_CAST/CC1AD845").build();
        assertEquals(expected, activity.mediaRouteButton.getRouteSelector());
        // Only the label prefix is checked; the rest of the text is not asserted.
        assertTrue(activity.<android.widget.TextView>findViewById(R.id.tv).getText().toString().startsWith("Manufacturer: "));

        Menu menu = shadowOf(activity).getOptionsMenu();
        // The menu item's action provider must use the same single control category as the button.
        MediaRouteActionProvider provider = (MediaRouteActionProvider) MenuItemCompat.getActionProvider(menu.findItem(R.id.media_route_menu_item));
        assertEquals(Collections.singletonList("com.google.android.gms.cast.CATEGORY_CAST/CC1AD845"),
                provider.getRouteSelector().getControlCategories());
    }
}
