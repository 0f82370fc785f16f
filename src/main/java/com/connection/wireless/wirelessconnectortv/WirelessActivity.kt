/*
 * Shows the device's build details, reports whether any media route carries live video, and starts
 * loading a full-screen ad. All of this runs once in onCreate. It sets up the layout and insets
 * and fills in the build text. It then scans the routes and colors the support label green or red.
 * Finally it calls FullscreenAd.load with a request built from RequestConfig and an AdLoadCallback
 * that holds this activity.
 */
package com.connection.wireless.wirelessconnectortv

import androidx.core.content.ContextCompat

import androidx.core.view.ViewCompat

import request.LoadRequest
import request.RequestConfig

import loader.FullscreenAd

import app.ui.AdLoadCallback
import app.ui.ClickAction
import appsupport.InsetsPaddingListener

import android.content.Context
import android.graphics.Color
import android.media.MediaRouter
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.activity.enableEdgeToEdge

import androidx.appcompat.app.AppCompatActivity

class WirelessActivity : AppCompatActivity() {

    lateinit var infoText: TextView
    lateinit var supportText: TextView
    lateinit var notifier: FullscreenAd
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContentView(R.layout.activity_wireless)
        val mainLayout = findViewById<View>(R.id.main)
        ViewCompat.setOnApplyWindowInsetsListener(mainLayout, InsetsPaddingListener(5))
        window.statusBarColor= ContextCompat.getColor(this, R.color.yellow_top)
        infoText=findViewById(R.id.tvInfo)
        supportText=findViewById(R.id.tvWirelessSupport)
        findViewById<TextView>(R.id.tvVisitWebsite).setOnClickListener(ClickAction(2, this))
        infoText.text =
            "Manufacturer: ${Build.MANUFACTURER}\nModel: ${Build.MODEL}\nBrand: ${Build.BRAND}\n" +
                    "Device: ${Build.DEVICE}\nProduct: ${Build.PRODUCT}"

        val mediaRouter = getSystemService(Context.MEDIA_ROUTER_SERVICE) as MediaRouter
        var isMiracastSupported = false
        // Routes are checked in index order, stopping at the first whose supportedTypes has the
        // ROUTE_TYPE_LIVE_VIDEO bit. For example, types LIVE_AUDIO|LIVE_VIDEO = 3 masked with 2
        // give 2, which is nonzero.
        for (i in 0 until mediaRouter.routeCount) {
            val route = mediaRouter.getRouteAt(i)
            if (route.supportedTypes and MediaRouter.ROUTE_TYPE_LIVE_VIDEO != 0) {
                isMiracastSupported = true
                supportText.text=getString(R.string.supported)
                supportText.setTextColor(Color.parseColor("#008000"))
                break
            }
        }

        // This branch is also taken when routeCount is zero, so a device with no routes is shown
        // as not supported.
        if (!isMiracastSupported) {
            supportText.text=getString(R.string.not_supported)
            supportText.setTextColor(Color.parseColor("#FF0000"))
        }
        // The request is built here, and the ad unit id is read from string resources in the load
        // call.
        val requestBuilder = RequestConfig(3)
        val adRequest = LoadRequest(requestBuilder)
        FullscreenAd.load(
            this,
            getString(R.string.ad_unit_id),
            adRequest,
            AdLoadCallback(this, 2)
        )

    }
    private val tag: String = WirelessActivity::class.java.simpleName

}
