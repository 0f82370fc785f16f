/*
 * Shows a screen whose button opens this app's store listing. It tries the market: scheme first
 * and, if no activity handles it, falls back to the web listing URL. Both links are built from the
 * package name when the button is tapped.
 */
package com.connection.wireless.wirelessconnectortv.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.connection.wireless.wirelessconnectortv.R;

import androidx.appcompat.app.AppCompatActivity;

public class GoOutActivity extends AppCompatActivity {

    /**
     * Set only inside the click handler and replaced on each tap.
     */
    public Intent marketIntent;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_go_out);

        findViewById(R.id.buttonGooglePlay).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                try {
                    marketIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getBaseContext().getPackageName()));
                    // NO_HISTORY keeps the launched store activity out of the history stack once
                    // the user leaves it.
                    marketIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                    startActivity(marketIntent);
                } catch (android.content.ActivityNotFoundException anfe) {
                    // The fallback intent is started without the flags set on the market intent.
                    Intent in = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getBaseContext().getPackageName()));
                    startActivity(in);
                }


            }
        });
    }
}
