package com.connection.wireless.wirelessconnectortv.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.connection.wireless.wirelessconnectortv.R;

import androidx.appcompat.app.AppCompatActivity;

public class SplashActivity extends AppCompatActivity {

    private final Handler handler = new Handler();
    private Runnable openMain;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        // Only installs from the listed installers wait 2500 ms before opening MainActivity.
        // Others go straight to GoOutActivity. Both paths finish, so Back never returns to the
        // splash. The wait stops while the splash is hidden and starts again when it comes back.
        if (AppClass.isFromPlayStore(this)) {
            openMain = new Runnable() {
                @Override
                public final void run() {
                    startActivity(new Intent(SplashActivity.this, MainActivity.class));
                    finish();

                }
            };
            handler.postDelayed(openMain, 2500L);
        } else {
            startActivity(new Intent(this, GoOutActivity.class));
            finish();
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        handler.removeCallbacks(openMain);
    }

    @Override
    public final void onRestart() {
        super.onRestart();
        handler.postDelayed(openMain, 2500L);
    }
}
