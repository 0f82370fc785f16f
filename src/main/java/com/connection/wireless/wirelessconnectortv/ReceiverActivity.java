/*
 * Screen that only inflates the receiver layout edge-to-edge and attaches an insets listener to
 * its root view; it has no other behaviour.
 */
package com.connection.wireless.wirelessconnectortv;

import android.os.Bundle;
import android.view.View;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;

import appsupport.InsetsPaddingListener;

public final class ReceiverActivity extends AppCompatActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_receiver);

        View mainView = findViewById(R.id.main);

        // Applica WindowInsetsCompat per il layout
        ViewCompat.setOnApplyWindowInsetsListener(mainView, new InsetsPaddingListener(3));
    }
}
