/*
 * Handles the USB state broadcast by writing one of two string resources into CableActivity's
 * subtitleText. It keeps no state, and each broadcast overwrites the previous text.
 */
package compat;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.connection.wireless.wirelessconnectortv.CableActivity;
import com.connection.wireless.wirelessconnectortv.R;

import listeners.ConnectionCallback;

/**
 * Reacts to android.hardware.usb.action.USB_STATE: the cable screen's subtitle tells whether a USB
 * cable is connected.
 */
public final class UsbStateReceiver extends BroadcastReceiver {

    private final ConnectionCallback callback;

    public UsbStateReceiver(ConnectionCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Throws ClassCastException unless the callback is a CableActivity, as DisplayStateListener.
        CableActivity activity = (CableActivity) callback;
        // A broadcast without the connected extra counts as disconnected.
        boolean connected = intent.getBooleanExtra("connected", false);
        // CableActivityTest checks that no receiver for this action is left once the activity is
        // destroyed.
        activity.subtitleText.setText(connected ? R.string.usb_connected : R.string.usb_disconnected);
    }
}
