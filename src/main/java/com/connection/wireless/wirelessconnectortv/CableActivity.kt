/*
 * Shows whether the device has any display besides the built-in one, along with its build details,
 * and listens for USB state while the screen is open. onCreate sets up the layout and views and
 * fills in the build text. It then sets the display label and icon once from hasSecondaryDisplay
 * and registers a UsbStateReceiver for the USB_STATE broadcast. onDestroy unregisters that
 * receiver, so registration and unregistration must stay paired. The class implements
 * StateListener and ConnectionCallback and passes itself to DisplayStateListener and
 * UsbStateReceiver. showDialog builds a custom alert that cannot be cancelled.
 */
package com.connection.wireless.wirelessconnectortv

import androidx.core.content.ContextCompat

import androidx.core.view.ViewCompat

import listeners.ConnectionCallback
import listeners.StateListener

import app.ui.ClickAction
import appsupport.InsetsPaddingListener

import android.content.Context
import android.content.IntentFilter
import android.hardware.display.DisplayManager
import android.os.Build
import android.os.Bundle
import android.view.Display
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.activity.enableEdgeToEdge

import androidx.appcompat.app.AlertDialog

import androidx.appcompat.app.AppCompatActivity
import compat.UsbStateReceiver

class CableActivity : AppCompatActivity(), StateListener, ConnectionCallback {

    lateinit var cableButton: Button
    lateinit var stateText: TextView
    lateinit var stateImage: ImageView
    lateinit var subtitleText: TextView
    lateinit var iconImage: ImageView
    lateinit var deviceInfoText: TextView
    lateinit var progressBar: ProgressBar
    lateinit var usbConnectionReceiver: UsbStateReceiver

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContentView(R.layout.activity_cable)

        val mainLayout = findViewById<View>(R.id.main)
        ViewCompat.setOnApplyWindowInsetsListener(mainLayout, InsetsPaddingListener(0))

        // The created instance is not kept in a field, and this activity is passed as both
        // constructor arguments.
        DisplayStateListener(this, this)

        cableButton = findViewById(R.id.btnConnect)
        stateText = findViewById(R.id.tvState)
        stateImage = findViewById(R.id.imageState)
        subtitleText = findViewById(R.id.tvSubTitle)
        iconImage = findViewById(R.id.ivIcon)
        deviceInfoText = findViewById(R.id.tvDeviceInfo)
        progressBar = findViewById(R.id.progressBar)

        cableButton.setOnClickListener(ClickAction(0, this))
        deviceInfoText.text =
            "Manufacturer: ${Build.MANUFACTURER}\nModel: ${Build.MODEL}\nBrand: ${Build.BRAND}\n" +
                    "Device: ${Build.DEVICE}\nProduct: ${Build.PRODUCT}"
        // This sets the starting label and icon from the displays attached when the activity is
        // created.
        if(hasSecondaryDisplay(this)){
            stateText.text= String.format("%s %s", "Display state: ", getString(R.string.connected_display));
            stateImage.setImageResource(R.drawable.ic_connected)
        }else{
            stateText.text= String.format("%s %s", "Display state: ", getString(R.string.disconnected_display));
            stateImage.setImageResource(R.drawable.ic_disconnected)
        }

        window.statusBarColor = ContextCompat.getColor(this, R.color.yellow_top)

        // The receiver is registered here and unregistered in onDestroy, and because the field is
        // lateinit it must be assigned before onDestroy runs.
        usbConnectionReceiver = UsbStateReceiver(this)
        val usbFilter = IntentFilter("android.hardware.usb.action.USB_STATE")
        registerReceiver(usbConnectionReceiver, usbFilter)
    }

    fun showDialog(activity: CableActivity, title: String, message: String) {
        val dialogBuilder = AlertDialog.Builder(activity)
        val dialogView = layoutInflater.inflate(R.layout.custom_dialog, null)
        dialogBuilder.setView(dialogView)

        val dialogTitle = dialogView.findViewById<TextView>(R.id.tvDialogTitle)
        val dialogMessage = dialogView.findViewById<TextView>(R.id.tvDialogMessage)
        val dialogButton = dialogView.findViewById<Button>(R.id.btnDismiss)

        dialogTitle.text = title
        dialogMessage.text = message

        val alertDialog = dialogBuilder.create()
        alertDialog.window?.setBackgroundDrawableResource(R.drawable.dialog_background) // Set background drawable
        // With cancelling turned off, back presses and outside taps do not close the dialog, so
        // closing it depends on the listener set on the dismiss button below.
        alertDialog.setCancelable(false)

        dialogButton.setOnClickListener(ClickAction(1, alertDialog))

        alertDialog.show()
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterReceiver(usbConnectionReceiver)
    }
    companion object {
        /**
         * Returns true at the first display whose id differs from Display.DEFAULT_DISPLAY. For
         * example, ids [0] give false, ids [0, 2] give true, and an empty list gives false.
         */
        fun hasSecondaryDisplay(context: Context): Boolean {
            val displayManager = context.getSystemService(Context.DISPLAY_SERVICE) as DisplayManager
            val displays = displayManager.displays
            for (display in displays) {
                if (display.displayId != Display.DEFAULT_DISPLAY) {
                    return true
                }
            }
            return false
        }
    }
}
