/*
 * Route screen with two buttons. The activity itself listens for clicks on both, and onClick picks
 * the target by view id: the connector button opens SenderActivity and the settings button opens
 * WirelessActivity.
 */
package com.connection.wireless.wirelessconnectortv;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

import appsupport.InsetsPaddingListener;

public final class WirelessRouteActivity extends AppCompatActivity implements View.OnClickListener {
        public Button wirelessGoogle;
        public Button wirelessSettings;

    @Override
    public void onClick(View view) {
        // A null view yields a null id, and an id matching neither button starts nothing.
        Integer id = view == null ? null : view.getId();
        if (id != null && id == R.id.wirelessConnector) {
            startActivity(new Intent(this, SenderActivity.class));
        } else if (id != null && id == R.id.wirelessSettings) {
            startActivity(new Intent(this, WirelessActivity.class));
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_wireless_route);

        View mainView = findViewById(R.id.main);
        ViewCompat.setOnApplyWindowInsetsListener(mainView, new InsetsPaddingListener(8));

        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.whiteOrange));



        // The wirelessGoogle field is bound to the wirelessConnector id, so it is the button that
        // opens SenderActivity.
        wirelessGoogle = findViewById(R.id.wirelessConnector);
        wirelessSettings = findViewById(R.id.wirelessSettings);

        // Both buttons must be bound before this point, otherwise setting the listener on a
        // missing view throws.
        wirelessGoogle.setOnClickListener(this);
        wirelessSettings.setOnClickListener(this);
    }
}
