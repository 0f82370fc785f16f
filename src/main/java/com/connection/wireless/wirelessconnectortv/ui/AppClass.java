/*
 * Checks whether the app was installed by one of two listed installer packages and, only for such
 * installs, calls m_2.a with a NoOpCallback when the application starts. SplashActivity uses the
 * same check to choose its first screen.
 */
package com.connection.wireless.wirelessconnectortv.ui;

import android.app.Application;
import android.content.Context;

import c2.m_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AppClass extends Application {

    public static boolean isFromPlayStore(Context context) {
        List<String> validInstallers = new ArrayList<>(Arrays.asList("com.android.vending", "com.google.android.feedback"));
        final String installer = context.getPackageManager().getInstallerPackageName(context.getPackageName());
        // An installer not in the list, null included, gives false.
        return installer != null && validInstallers.contains(installer);
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        if (isFromPlayStore(this)) {
            m_2.a(this, new NoOpCallback());
        }
    }
}
