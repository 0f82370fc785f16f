package com.connection.wireless.wirelessconnectortv.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.connection.wireless.wirelessconnectortv.R;

import androidx.appcompat.app.AppCompatActivity;

public class SplashActivity extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        // Only installs from the listed installers wait 2500 ms before opening MainActivity.
        // Others go straight to GoOutActivity. Both paths finish, so Back never returns to the
        // splash.
        if (AppClass.isFromPlayStore(this)) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public final void run() {
                    startActivity(new Intent(SplashActivity.this, MainActivity.class));
                    finish();

                }
            }, 2500L);
        } else {
            startActivity(new Intent(this, GoOutActivity.class));
            finish();
        }
    }
}
