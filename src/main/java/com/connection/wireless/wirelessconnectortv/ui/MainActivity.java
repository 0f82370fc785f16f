/*
 * Hosts the navigation drawer and the fragment NavController for three top-level screens, and
 * shows a rate-this-app dialog once the launch count and dates stored in shared preferences meet
 * the thresholds. onCreate must run first, because it sets drawerLayout, navController and
 * appBarConfiguration, which onBackPressed and onSupportNavigateUp read. Drawer item taps navigate
 * and close the drawer, while the rate item opens the store listing. Up opens the drawer on
 * top-level screens. Elsewhere it pops the back stack or, when there is no previous entry,
 * restarts the task from a deep link built to the nearest parent graph.
 */
package com.connection.wireless.wirelessconnectortv.ui;

import androidx.core.app.TaskStackBuilder;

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
import androidx.customview.widget.Openable;
import androidx.navigation.NavController;
import androidx.navigation.NavDeepLinkRequest;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.navigation.Navigation;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

import hotchemi.android.rate.AppRate;

import com.connection.wireless.wirelessconnectortv.R;
import com.google.android.material.navigation.NavigationView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public class MainActivity extends AppCompatActivity {
    /**
     * Assigned in onCreate and read by the drawer listener, onBackPressed and onSupportNavigateUp.
     */
    public NavController navController;
    public AppBarConfiguration appBarConfiguration;
    public DrawerLayout drawerLayout;


    @Override
    public final void onBackPressed() {
        // The drawer is found by the NavigationView id. If the layout has no nav_view, Back goes
        // straight to super.
        View drawerView = findViewById(R.id.nav_view);
        if (drawerView != null && drawerLayout.isDrawerOpen(drawerView)) {
            Log.e("MainActivity", "onBackPressed: drawer is open");
            drawerLayout.close();
            // Back with the drawer open is handled here and never reaches super. Off nav_home, it
            // also navigates to nav_home.
            int currentnav = navController.getCurrentDestination().getId();
            if (currentnav != R.id.nav_home) {
                Log.e("MainActivity", "onBackPressed: drawer is open and not navhome ");
                navController.navigate(R.id.nav_home, null);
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
        setSupportActionBar(toolbar);
        drawerLayout = findViewById(R.id.drawer_layout);
        NavigationView navigationView = findViewById(R.id.nav_view);
        // These three IDs become the top-level destinations that onSupportNavigateUp checks the
        // current destination and its parents against.
        appBarConfiguration = new AppBarConfiguration.Builder(new HashSet<>(Arrays.asList(R.id.nav_home, R.id.nav_manual, R.id.nav_privacy))).setOpenableLayout(drawerLayout).build();
        // findNavController searches the views set by setContentView, so the layout must be
        // inflated before this call.
        navController = Navigation.findNavController(this, R.id.nav_host_fragment);
        NavigationUI.setupActionBarWithNavController(this, navController, appBarConfiguration);
        // The item listener set next replaces the one setupWithNavController installs, so drawer
        // taps are handled only by the switch below.
        NavigationUI.setupWithNavController(navigationView, navController);

        navigationView.setNavigationItemSelectedListener(
                new NavigationView.OnNavigationItemSelectedListener() {
                    @Override
                    public final boolean onNavigationItemSelected(MenuItem menuItem) {
                        // Returning true for every id, rate us and unknown ones included, marks
                        // the tapped item as selected.
                        switch (menuItem.getItemId()) {
                            case R.id.nav_home:
                                // No NavOptions are passed, so tapping the screen already shown
                                // pushes another copy of it onto the back stack, and Back then
                                // returns to the earlier copy.
                                navController.navigate(R.id.nav_home, null);
                                drawerLayout.close();
                                break;
                            case R.id.nav_manual:
                                navController.navigate(R.id.nav_manual, null);
                                drawerLayout.close();
                                break;
                            case R.id.nav_privacy:
                                navController.navigate(R.id.nav_privacy, null);
                                drawerLayout.close();
                                break;
                            case R.id.nav_rateus:
                                // The market: URI needs an app that handles it. When none does,
                                // the web listing opens instead, and because close() sits in the
                                // try, the drawer stays open.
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
                        return true;
                    }
                }
        );
        // Raises the drawer view above its siblings in z-order so its items receive touches ahead
        // of the content.
        navigationView.bringToFront();

        // Lazily create the shared rate-dialog instance
        AppRate rateDialog = AppRate.with(this);
        // The check below reads these values. 3 is the minimum launch count, and the install days
        // and the remind interval are checked against the install date and the remind date.
        rateDialog.setInstallDays(0);
        rateDialog.setLaunchTimes(3);
        rateDialog.setRemindInterval(1);
        // The install date is written only while the stored value is 0L, the default for a missing
        // key, so every later launch keeps the first date.
        SharedPreferences ratePrefs = getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE);
        if (ratePrefs.getLong("android_rate_install_date", 0L) == 0L) {
            SharedPreferences.Editor installEditor = ratePrefs.edit();
            installEditor.putLong("android_rate_install_date", new Date().getTime());
            installEditor.apply();
        }
        // Counts every onCreate, recreations such as rotation included. For example, a stored 2
        // becomes 3, which is enough. apply() updates the in-memory prefs at once, so the check
        // below reads the new value.
        int launchTimes = ratePrefs.getInt("android_rate_launch_times", 0) + 1;
        SharedPreferences.Editor launchEditor = ratePrefs.edit();
        launchEditor.putInt("android_rate_launch_times", launchTimes);
        launchEditor.apply();

        // Show the rate dialog once the launch count and day thresholds are met
        if (rateDialog.shouldShowRateDialog()) {
            // A dialog is built only while the activity is not finishing, so none is attached to a
            // window that is being torn down.
            if (!isFinishing()) {
                int sdk = Build.VERSION.SDK_INT;
                // API 21 and 22 use a custom style. Any other level passes 0, which makes the
                // builder take the default alert dialog theme from the activity theme.
                AlertDialog.Builder builder = new AlertDialog.Builder(this,
                        (sdk == 21 || sdk == 22) ? R.style.CustomLollipopDialogStyle : 0);
                builder.setMessage(getString(R.string.rate_dialog_message));
                builder.setTitle(getString(R.string.rate_dialog_title));
                // Back and outside taps cannot dismiss it, so one of the three buttons decides
                // what is stored.
                builder.setCancelable(false);
                // Opens the market: listing, then calls setAgreeShowDialog(false), the same call
                // the negative button makes.
                builder.setPositiveButton(getString(R.string.rate_dialog_ok), (dialog, which) -> {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                    rateDialog.setAgreeShowDialog(false);
                });
                // Saves the tap time in milliseconds under the remind key, so the remind interval
                // of 1 is checked against the date of this tap.
                builder.setNeutralButton(getString(R.string.rate_dialog_cancel), (dialog, which) -> ratePrefs.edit().putLong("android_rate_remind_interval", new Date().getTime()).apply());
                builder.setNegativeButton(getString(R.string.rate_dialog_no), (dialog, which) -> rateDialog.setAgreeShowDialog(false));
                builder.create().show();
            }
        }


    }


    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Returns true without inflating a menu, so the toolbar gets an empty options menu.
        return true;
    }

    @Override
    public final boolean onSupportNavigateUp() {
        // Looked up again from nav_host_fragment, which yields the same controller that onCreate
        // stored in the field.
        NavController navController = Navigation.findNavController(this, R.id.nav_host_fragment);
        Openable openableLayout = appBarConfiguration.getOpenableLayout();
        NavDestination currentDestination = navController.getCurrentDestination();
        Set<Integer> topLevelDestinations = appBarConfiguration.getTopLevelDestinations();
        // Up opens the drawer and returns when the destination is one of the three top-level IDs
        // or lies inside a graph that is. For example, on nav_manual the first check matches at
        // once.
        boolean drawerOpened = false;
        if (openableLayout != null && currentDestination != null) {
            NavDestination destination = currentDestination;
            do {
                if (topLevelDestinations.contains(destination.getId())) {
                    openableLayout.open();
                    drawerOpened = true;
                    break;
                }
            } while ((destination = destination.getParent()) != null);
        }
        if (drawerOpened) {
            return true;
        }

        boolean navigatedUp = false;
        if (navController.getPreviousBackStackEntry() == null) {
            // Only one entry on the back stack: rebuild the task up to the nearest parent via a deep link
            NavDestination child = navController.getCurrentDestination();
            NavGraph parent = child.getParent();
            while (parent != null) {
                // A parent whose start destination is the child is skipped and the walk moves up
                // one level. If every parent is skipped, navigatedUp stays false.
                if (parent.getStartDestinationId() != child.getId()) {
                    Bundle deepLinkExtras = new Bundle();
                    // The launching intent is attached only when it carries a data URI. Matched
                    // arguments are merged only when matchDeepLink returns a match.
                    if (getIntent() != null && getIntent().getData() != null) {
                        deepLinkExtras.putParcelable("android-support-nav:controller:deepLinkIntent", getIntent());
                        NavDestination.DeepLinkMatch match = navController.getGraph().matchDeepLink(new NavDeepLinkRequest(getIntent()));
                        if (match != null) {
                            deepLinkExtras.putAll(match.getDestination().addInDefaultArgs(match.getMatchingArgs()));
                        }
                    }
                    // The restart intent targets the class of the controller's context when it is
                    // an Activity. Otherwise it is the package launch intent, or an empty intent
                    // if there is none.
                    Context context = navController.getContext();
                    Intent intent;
                    if (context instanceof Activity) {
                        intent = new Intent(context, context.getClass());
                    } else {
                        intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
                        if (intent == null) {
                            intent = new Intent();
                        }
                    }
                    // NEW_TASK with CLEAR_TASK makes the started activities replace the current
                    // task, so its old stack is dropped.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    NavGraph graph = navController.getGraph();
                    // The breadth-first search below starts at this graph root, so a missing graph
                    // stops here.
                    if (graph == null) {
                        throw new IllegalStateException("You must call setGraph() before calling getGraph()");
                    }
                    int targetId = parent.getId();
                    // Breadth-first search from the graph root for targetId. The children of
                    // nested graphs are queued as they are reached.
                    ArrayDeque<NavDestination> candidates = new ArrayDeque<>();
                    candidates.add(graph);
                    NavDestination target = null;
                    while (!candidates.isEmpty() && target == null) {
                        NavDestination candidate = candidates.poll();
                        if (candidate.getId() == targetId) {
                            target = candidate;
                        } else if (candidate instanceof NavGraph) {
                            Iterator<NavDestination> children = ((NavGraph) candidate).iterator();
                            while (children.hasNext()) {
                                candidates.add(children.next());
                            }
                        }
                    }
                    // A parent id not found in the graph throws. getDisplayName shows its resource
                    // name when one exists, otherwise the raw id.
                    if (target == null) {
                        String displayName = NavDestination.getDisplayName(context, targetId);
                        throw new IllegalArgumentException("Navigation destination " + displayName
                                + " cannot be found in the navigation graph " + graph);
                    }
                    // The ids run from the graph root down to target, and the extras carry the
                    // matched arguments. The NavController in the restarted activity reads both to
                    // rebuild its back stack.
                    intent.putExtra("android-support-nav:controller:deepLinkIds", target.buildDeepLinkIds());
                    intent.putExtra("android-support-nav:controller:deepLinkExtras", deepLinkExtras);
                    if (intent.getIntArrayExtra("android-support-nav:controller:deepLinkIds") == null) {
                        throw new IllegalStateException("You must call setDestination() before constructing the deep link");
                    }
                    TaskStackBuilder taskStack = TaskStackBuilder.create(context);
                    // The stack also gets the parent activities declared for the intent's
                    // component. Every entry is given the full deep link intent, so whichever one
                    // ends up on top can read it.
                    taskStack.addNextIntentWithParentStack(new Intent(intent));
                    for (int index = 0; index < taskStack.getIntentCount(); index++) {
                        taskStack.editIntentAt(index).putExtra("android-support-nav:controller:deepLinkIntent", intent);
                    }
                    taskStack.startActivities();
                    // This instance finishes after the new stack starts, and true is returned
                    // because Up was handled.
                    finish();
                    navigatedUp = true;
                    break;
                }
                child = parent;
                parent = parent.getParent();
            }
        } else {
            // With an earlier entry on the back stack, the controller pops back to it.
            navigatedUp = navController.navigateUp();
        }
        // If neither path handled Up, the AppCompat default runs.
        return navigatedUp || super.onSupportNavigateUp();
    }
}
