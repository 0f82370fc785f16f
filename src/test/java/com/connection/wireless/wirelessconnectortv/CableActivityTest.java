/*
 * Drives CableActivity under Robolectric. The display test adds and removes fake displays and
 * reads stateText. The USB test sends the USB state broadcast and reads subtitleText. The dialog
 * test clicks cableButton and then the dialog's dismiss button. Each looper idle runs the
 * callbacks that the change posted before the text is read.
 */
package com.connection.wireless.wirelessconnectortv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDisplayManager;

@RunWith(RobolectricTestRunner.class)
public class CableActivityTest {

    /**
     * The expected strings include the two spaces after the colon, because the comparisons are
     * exact.
     */
    private static String state(CableActivity activity) {
        return activity.stateText.getText().toString();
    }

    @Test
    public void displayStateFollowsTheDisplaysPresentAddedAndRemoved() {
        Application app = RuntimeEnvironment.getApplication();
        CableActivity alone = Robolectric.buildActivity(CableActivity.class).setup().get();
        // Only the built-in display exists at first, so the screen reads Disconnected.
        assertEquals("Display state:  Disconnected", state(alone));
        assertFalse(CableActivity.Companion.hasSecondaryDisplay(app));

        // addDisplay returns the new display's id, which is kept so that this first added display
        // can be removed later.
        int first = ShadowDisplayManager.addDisplay("w480dp-h320dp");
        ShadowDisplayManager.addDisplay("w480dp-h320dp");
        shadowOf(Looper.getMainLooper()).idle();
        // With two added displays, the same running screen now reads Extended mode.
        assertEquals("Display state:  Extended mode", state(alone));

        ShadowDisplayManager.removeDisplay(first);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Display state:  Mirror mode", state(alone));
        // Displays [0, 2]: the one left besides the built-in display counts.
        assertTrue(CableActivity.Companion.hasSecondaryDisplay(app));
        // A screen created after the change starts at Connected, not at the mode the first screen
        // reached.
        assertEquals("Display state:  Connected", state(Robolectric.buildActivity(CableActivity.class).setup().get()));
    }

    @Test
    public void usbStateReachesTheReceiverUntilTheScreenIsDestroyed() {
        Application app = RuntimeEnvironment.getApplication();
        ActivityController<CableActivity> controller = Robolectric.buildActivity(CableActivity.class).setup();
        CableActivity activity = controller.get();
        app.sendBroadcast(new Intent("android.hardware.usb.action.USB_STATE").putExtra("connected", true));
        shadowOf(Looper.getMainLooper()).idle();
        // The extra true maps to usb_connected, and false below maps to usb_disconnected.
        assertEquals(app.getString(R.string.usb_connected), activity.subtitleText.getText().toString());

        app.sendBroadcast(new Intent("android.hardware.usb.action.USB_STATE").putExtra("connected", false));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(app.getString(R.string.usb_disconnected), activity.subtitleText.getText().toString());

        controller.destroy();
        // After destroy, no receiver for the USB action is left registered.
        assertFalse(shadowOf(app).hasReceiverForIntent(new Intent("android.hardware.usb.action.USB_STATE")));
    }

    @Test
    public void cableButtonShowsTheDialogThatItsButtonDismisses() {
        CableActivity activity = Robolectric.buildActivity(CableActivity.class).setup().get();
        activity.cableButton.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // getLatestDialog returns the most recently created dialog, here the cable dialog.
        assertTrue(dialog.isShowing());
        assertEquals(activity.getString(R.string.cable_dialog_title),
                ((TextView) dialog.findViewById(R.id.tvDialogTitle)).getText().toString());

        dialog.findViewById(R.id.btnDismiss).performClick();
        assertFalse(dialog.isShowing());
    }
}
