package com.connection.wireless.wirelessconnectortv.ui;

import a0.n;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.navigation.NavController;
import androidx.navigation.i;
import androidx.navigation.j_2;
import androidx.navigation.k_2;
import androidx.navigation.k_2$a;
import androidx.navigation.q_2;

import b3.df0;

import com.connection.wireless.wirelessconnectortv.R;
import com.google.android.material.navigation.NavigationView;

import f.h_2;

import java.lang.ref.WeakReference;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

import y0.b_2;
import y0.c_2;
import y0.d_2;

public class MainActivity extends h_2 {
    public NavController navController;
    public c_2 appBarConfiguration;
    public DrawerLayout drawerLayout;


    @Override
    public final void onBackPressed() {
        // 8388611 is Gravity.START, the start-edge drawer.
        View drawerView = drawerLayout.e(8388611);
        if (drawerView != null && drawerLayout.m(drawerView)) {
            Log.e("MainActivity", "onBackPressed: drawer is open");
            drawerLayout.close();
            // Back with the drawer open is handled here and never reaches super. Off nav_home, f
            // is also called with nav_home.
            int currentnav = navController.d().f;
            if (currentnav != R.id.nav_home) {
                Log.e("MainActivity", "onBackPressed: drawer is open and not navhome ");
                navController.f(R.id.nav_home, null);
            }
        } else {
            Log.e("MainActivity", "onBackPressed: drawer is closed ");
            super.onBackPressed();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        Toolbar toolbar = findViewById(R.id.toolbar);
        p().w(toolbar);
        drawerLayout = findViewById(R.id.drawer_layout);
        NavigationView navigationView = findViewById(R.id.nav_view);
        // These three IDs become appBarConfiguration.a, the set that s() checks the current
        // destination and its parents against.
        appBarConfiguration = new c_2(new HashSet<>(Arrays.asList(R.id.nav_home, R.id.nav_manual, R.id.nav_privacy)), drawerLayout);
        navController = q_2.a(this);
        navController.a(new b_2(this, appBarConfiguration));
        navigationView.setNavigationItemSelectedListener(new d_2(navController, navigationView));
        navController.a(new y0.e_2(new WeakReference<NavigationView>(navigationView), navController));

        // This replaces the listener set above, since a NavigationView holds one item-selected
        // listener. Only the listener set here receives item clicks.
        navigationView.setNavigationItemSelectedListener(
                new NavigationView.a_2() {
                    @Override
                    public final boolean a(MenuItem menuItem) {
                        switch (menuItem.getItemId()) {
                            case R.id.nav_home:
                                navController.f(R.id.nav_home, null);
                                drawerLayout.close();
                                break;
                            case R.id.nav_manual:
                                navController.f(R.id.nav_manual, null);
                                drawerLayout.close();
                                break;
                            case R.id.nav_privacy:
                                navController.f(R.id.nav_privacy, null);
                                drawerLayout.close();
                                break;
                            case R.id.nav_rateus:
                                // The drawer closes only on the market: path. The web fallback
                                // leaves it open.
                                try {
                                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                                    drawerLayout.close();
                                } catch (android.content.ActivityNotFoundException anfe) {
                                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
                                }
                                break;
                            default:
                                break;
                        }
                        // True for every item, unknown IDs included, so each click counts as
                        // handled.
                        return true;
                    }
                }
        );
        navigationView.bringToFront();

        // Lazily create the shared rate-dialog instance
        if (w4.a_2.f == null) {
            // The outer check skips locking once the instance exists. The inner check stops two
            // racing threads from each creating one.
            synchronized (w4.a_2.class) {
                if (w4.a_2.f == null) {
                    w4.a_2.f = new w4.a_2(this);
                }
            }
        }
        w4.a_2 rateDialog = w4.a_2.f;
        // The check below reads these values. d=3 is the minimum launch count, and c and e go to
        // w4.a_2.a with the install date and the remind interval.
        rateDialog.c = 0;
        rateDialog.d = 3;
        rateDialog.e = 1;
        Context rateContext = rateDialog.a;
        SharedPreferences ratePrefs = rateContext.getSharedPreferences("android_rate_pref_file", 0);
        // Written only while unset (0), so every later launch keeps the first timestamp.
        if (ratePrefs.getLong("android_rate_install_date", 0L) == 0L) {
            SharedPreferences.Editor installEditor = w4.e_2.a(rateContext);
            installEditor.putLong("android_rate_install_date", new Date().getTime());
            installEditor.apply();
        }
        // Counts every onCreate, recreations such as rotation included. For example, a stored 2
        // becomes 3, which meets d=3. apply() updates the in-memory prefs at once, so the check
        // below reads the new value.
        int launchTimes = ratePrefs.getInt("android_rate_launch_times", 0) + 1;
        SharedPreferences.Editor launchEditor = w4.e_2.a(rateContext);
        launchEditor.putInt("android_rate_launch_times", launchTimes);
        launchEditor.apply();

        // Show the rate dialog once the launch count and day thresholds are met
        if (ratePrefs.getBoolean("android_rate_is_agree_show_dialog", true)
                && ratePrefs.getInt("android_rate_launch_times", 0) >= rateDialog.d
                && w4.a_2.a(ratePrefs.getLong("android_rate_install_date", 0L), rateDialog.c)
                && w4.a_2.a(ratePrefs.getLong("android_rate_remind_interval", 0L), rateDialog.e)) {
            // A dialog shown on a finishing activity has no live window to attach to.
            if (!isFinishing()) {
                df0 dialogOptions = rateDialog.b;
                int sdk = Build.VERSION.SDK_INT;
                AlertDialog.Builder builder = new AlertDialog.Builder(this,
                        (sdk == 21 || sdk == 22) ? R.style.CustomLollipopDialogStyle : 0);
                builder.setMessage(getString(R.string.rate_dialog_message));
                builder.setTitle(getString(R.string.rate_dialog_title));
                // Not cancelable, so back or an outside tap will not dismiss it. Only its buttons
                // do.
                builder.setCancelable(false);
                builder.setPositiveButton(getString(R.string.rate_dialog_ok), new w4.b_2(dialogOptions, this));
                builder.setNeutralButton(getString(R.string.rate_dialog_cancel), new w4.c_2(this));
                builder.setNegativeButton(getString(R.string.rate_dialog_no), new w4.d_2(this));
                builder.create().show();
            }
        }


    }


    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    @Override
    public final boolean s() {
        NavController navController = q_2.a(this);
        c_2 appBarConfiguration = this.appBarConfiguration;
        q0.c_2 openableLayout = appBarConfiguration.b;
        j_2 currentDestination = navController.d();
        Set<Integer> topLevelDestinations = appBarConfiguration.a;
        boolean drawerOpened = false;
        // With no openable layout or no current destination, the top-level walk is skipped.
        if (openableLayout != null && currentDestination != null) {
            j_2 destination = currentDestination;
            do {
                if (topLevelDestinations.contains(destination.f)) {
                    openableLayout.a();
                    drawerOpened = true;
                    break;
                }
            } while ((destination = destination.e) != null);
        }
        if (drawerOpened) {
            return true;
        }

        boolean navigatedUp = false;
        if (navController.e() == 1) {
            // Only one entry on the back stack: rebuild the task up to the nearest parent via a deep link
            j_2 child = navController.d();
            k_2 parent = child.e;
            while (parent != null) {
                // A parent whose m equals the child's f is skipped and the walk moves up one
                // level. If every parent is skipped, navigatedUp stays false.
                if (parent.m != child.f) {
                    Bundle deepLinkExtras = new Bundle();
                    Activity hostActivity = navController.b;
                    // The launching intent is attached only when it carries a data URI. Matched
                    // arguments are merged only when i returns a match.
                    if (hostActivity != null && hostActivity.getIntent() != null && navController.b.getIntent().getData() != null) {
                        deepLinkExtras.putParcelable("android-support-nav:controller:deepLinkIntent", navController.b.getIntent());
                        j_2.a_2 match = navController.d.i(new i(navController.b.getIntent()));
                        if (match != null) {
                            deepLinkExtras.putAll(match.d.d(match.e));
                        }
                    }
                    Context context = navController.a_5;
                    Intent intent;
                    // An Activity context relaunches its own class. Otherwise the package's launch
                    // intent is used, or an empty Intent when there is none.
                    if (context instanceof Activity) {
                        intent = new Intent(context, context.getClass());
                    } else {
                        intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
                        if (intent == null) {
                            intent = new Intent();
                        }
                    }
                    // NEW_TASK with CLEAR_TASK replaces the current task with the rebuilt stack.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    k_2 graph = navController.d;
                    if (graph == null) {
                        throw new IllegalStateException("You must call setGraph() before calling getGraph()");
                    }
                    int targetId = parent.f;
                    // Breadth-first search from the graph root for targetId. The children of
                    // nested k_2 graphs are queued as they are reached.
                    ArrayDeque<j_2> candidates = new ArrayDeque<>();
                    candidates.add(graph);
                    j_2 target = null;
                    while (!candidates.isEmpty() && target == null) {
                        j_2 candidate = candidates.poll();
                        if (candidate.f == targetId) {
                            target = candidate;
                        } else if (candidate instanceof k_2) {
                            k_2$a children = new k_2$a((k_2) candidate);
                            while (children.hasNext()) {
                                candidates.add((j_2) children.next());
                            }
                        }
                    }
                    // An unknown target throws rather than building an intent without destination
                    // IDs.
                    if (target == null) {
                        String displayName = j_2.h(context, targetId);
                        throw new IllegalArgumentException("Navigation destination " + displayName
                                + " cannot be found in the navigation graph " + graph);
                    }
                    intent.putExtra("android-support-nav:controller:deepLinkIds", target.e());
                    intent.putExtra("android-support-nav:controller:deepLinkExtras", deepLinkExtras);
                    if (intent.getIntArrayExtra("android-support-nav:controller:deepLinkIds") == null) {
                        throw new IllegalStateException("You must call setDestination() before constructing the deep link");
                    }
                    n taskStack = new n(context);
                    taskStack.d(new Intent(intent));
                    // Every intent on the stack gets the same deep-link intent extra.
                    for (int index = 0; index < taskStack.d.size(); index++) {
                        taskStack.d.get(index).putExtra("android-support-nav:controller:deepLinkIntent", intent);
                    }
                    taskStack.f();
                    Activity activity = navController.b;
                    if (activity != null) {
                        // The host activity finishes after the new task starts, so it does not
                        // stay behind it.
                        activity.finish();
                    }
                    navigatedUp = true;
                    break;
                }
                child = parent;
                parent = parent.e;
            }
        } else {
            navigatedUp = navController.h();
        }
        return navigatedUp || super.s();
    }
}
