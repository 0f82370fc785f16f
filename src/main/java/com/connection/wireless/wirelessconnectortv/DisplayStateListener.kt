/*
 * Registers itself with DisplayManager on construction and updates the CableActivity's state text
 * and image. An added display shows extended mode, a removed one shows mirror mode, and changes
 * are ignored.
 */
package com.connection.wireless.wirelessconnectortv

import android.content.Context
import android.hardware.display.DisplayManager
import listeners.StateListener

class DisplayStateListener(context: Context, val listener: StateListener) :
	DisplayManager.DisplayListener {
	init {
		val displayManager = context.getSystemService(Context.DISPLAY_SERVICE) as DisplayManager
		// A null handler delivers callbacks on the calling thread's looper.
		displayManager.registerDisplayListener(this, null)
	}

	override fun onDisplayAdded(displayId: Int) {
		// The cast throws ClassCastException unless the listener passed in is a CableActivity.
		val activity = listener as CableActivity
		activity.stateText.text = String.format("%s %s", "Display state: ", activity.getString(R.string.display_state_extended_mode))
		activity.stateImage.setImageResource(R.drawable.extendmode)
	}

	override fun onDisplayRemoved(displayId: Int) {
		val activity = listener as CableActivity
		activity.stateText.text = String.format("%s %s", "Display state: ", activity.getString(R.string.display_state_mirror_mode))
		activity.stateImage.setImageResource(R.drawable.mirrormode)
	}

	override fun onDisplayChanged(displayId: Int) {
	}
}
