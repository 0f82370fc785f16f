/*
 * Runs the app's activities one after another: each pass builds and resumes an activity, runs the
 * looper, and prints its window and any showing dialog. The last in-app activity that it started
 * becomes the next pass. The loop ends when no in-app start happens or after ten screens. walk
 * prints the view tree recursively, and print adds the PNG.
 */
package com.connection.wireless.wirelessconnectortv;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start command of README.md, not a test: Android (here Robolectric) starts the launcher
 * activity that the manifest names, or the one that -Dactivity names; the main looper runs on, each
 * activity that is started is followed, and each screen is printed and saved under target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // An empty property picks the launcher intent; otherwise the value must be a full class
        // name within the app's package.
        String name = System.getProperty("activity", "");
        Intent intent = name.isEmpty() ? app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())
                : new Intent().setClassName(app, name);
        // The cap of ten stops screens that start each other in a loop, and a null launcher intent
        // skips the loop entirely.
        for (int screen = 1; intent != null && screen <= 10; screen++) {
            // A class that is not an Activity fails here with ClassCastException.
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            // Advances the paused main looper's clock by three seconds, so delayed posts within
            // that time run before the screen is read.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            System.out.println("== screen " + screen + ": " + type.getName() + (activity.isFinishing() ? " (finished)" : ""));
            print(activity.getWindow().getDecorView(), screen + "-" + type.getSimpleName());
            // The latest dialog may belong to an earlier screen, so it is printed only while it is
            // still showing.
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) {
                System.out.println("-- dialog");
                print(dialog.getWindow().getDecorView(), screen + "-dialog");
            }
            intent = null;
            // Drains every start since the last screen: the last one inside the app wins, and
            // starts outside the app are only printed.
            for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) {
                if (next.getComponent() != null && next.getComponent().getPackageName().equals(app.getPackageName())) {
                    intent = next;
                } else {
                    System.out.println("-> started outside the app: " + next);
                }
            }
        }
    }

    private static void print(View root, String file) throws Exception {
        walk(root, "");
        // A view that was never laid out has zero size, and Bitmap.createBitmap rejects a zero
        // width or height, so only its text tree is printed.
        if (root.getWidth() > 0 && root.getHeight() > 0) {
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File png = new File("target/screens/" + file + ".png");
            png.getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(png)) {
                // PNG is lossless, so the quality value 100 has no effect.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
    }

    private static void walk(View view, String indent) {
        // INVISIBLE and GONE views are skipped together with all their children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String id = null;
        try {
            id = view.getId() == View.NO_ID ? null : view.getResources().getResourceEntryName(view.getId());
        } catch (Resources.NotFoundException noName) {
            // Views without an id, or with one made at run time, show only their text.
        }
        CharSequence text = view instanceof TextView ? ((TextView) view).getText() : null;
        // Views with neither an id nor text are not printed, but their children still are, one
        // indent level deeper.
        if (id != null || (text != null && text.length() > 0)) {
            System.out.println(indent + view.getClass().getSimpleName() + (id == null ? "" : " #" + id)
                    + (text == null ? "" : " \"" + text.toString().replace("\n", "\\n") + "\""));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                walk(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
