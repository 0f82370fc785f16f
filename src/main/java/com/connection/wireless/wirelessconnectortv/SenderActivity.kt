/*
 * Sets up a screen that offers a Cast route button in its layout and in its options menu, and
 * shows the device's build identifiers as text. onCreate draws edge to edge, pads the root by the
 * system bar insets, colours the status bar black, and gives the layout's route button a custom
 * indicator drawable before the Cast factory configures it.
 */
package com.connection.wireless.wirelessconnectortv

import android.os.Build
import android.view.Menu
import android.view.View
import android.widget.TextView

import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.mediarouter.app.MediaRouteButton

import com.google.android.gms.cast.framework.CastButtonFactory

class SenderActivity : AppCompatActivity() {



    /**
     * Assigned in onCreate; reading it earlier throws.
     */
    lateinit var mediaRouteButton : MediaRouteButton

    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()

        setContentView(R.layout.activity_sender)

        var layout = findViewById<View>(R.id.main)

        // Pad the root view so its content stays clear of the system bars
        ViewCompat.setOnApplyWindowInsetsListener(layout) { layout, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            layout.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            // Returning the insets unconsumed lets child views still receive them.
            insets
        }

        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.black))

        mediaRouteButton = findViewById(R.id.media_route_button)
        // The !! throws if the drawable cannot be loaded, which ends onCreate.
        val drawable = ContextCompat.getDrawable(this, R.drawable.remote)!!
        mediaRouteButton.setRemoteIndicatorDrawable(drawable)
        CastButtonFactory.setUpMediaRouteButton(getApplicationContext(), mediaRouteButton);


        var tv = findViewById<TextView>(R.id.tv)
        val manufacturer: String = Build.MANUFACTURER
        val model: String = Build.MODEL
        val brand: String = Build.BRAND
        val device: String = Build.DEVICE
        val product: String = Build.PRODUCT
        // Produces five lines, from "Manufacturer: …" down to "Product: …".
        tv.setText("Manufacturer: $manufacturer\nModel: $model\nBrand: $brand\nDevice: $device\nProduct: $product")

    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        menuInflater.inflate(R.menu.media_route_menu, menu)
        // The menu must be inflated first so that the item id exists in it.
        CastButtonFactory.setUpMediaRouteButton(getApplicationContext(), menu, R.id.media_route_menu_item);
        // Returning true makes the menu display.
        return true
    }

}
