/*
 * Checks RecapActivity's paging and ReceiverActivity's insets under Robolectric. assertPage reads
 * the current page, the bound step text and both buttons' visibility, so every click is checked
 * against all three.
 */
package com.connection.wireless.wirelessconnectortv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RecapScreensTest {

    private static void assertPage(RecapActivity activity, int page, int stepText, int prev, int next) {
        // Page changes and their layout run on the main looper, so it is idled before anything is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(page, activity.viewPager.getCurrentItem());
        // ViewPager2 keeps its pages in a RecyclerView, its first child, which is where the bound
        // page views live.
        RecyclerView pages = (RecyclerView) activity.viewPager.getChildAt(0);
        TextView text = pages.findViewHolderForAdapterPosition(page).itemView.findViewById(R.id.tvStep);
        assertEquals(activity.getString(stepText), text.getText().toString());
        assertEquals(prev, activity.btnPrv.getVisibility());
        assertEquals(next, activity.btnNext.getVisibility());
    }

    @Test
    public void recapPagesThroughItsThreeStepsWithButtonsThatFollowThePage() {
        RecapActivity activity = Robolectric.buildActivity(RecapActivity.class).setup().get();
        assertEquals(3, activity.viewPager.getAdapter().getItemCount());
        assertPage(activity, 0, R.string.step_connect, View.INVISIBLE, View.VISIBLE);
        // By the end of setup, the loaded value has reached dialogHelper.
        assertNotNull(activity.dialogHelper);

        // Previous on page 0 must leave the pager on page 0.
        activity.btnPrv.performClick();
        assertPage(activity, 0, R.string.step_connect, View.INVISIBLE, View.VISIBLE);
        activity.btnNext.performClick();
        assertPage(activity, 1, R.string.step_select, View.VISIBLE, View.VISIBLE);
        activity.btnNext.performClick();
        assertPage(activity, 2, R.string.step_web, View.VISIBLE, View.INVISIBLE);
        // Next on the last page, 2 of 3, stays on page 2.
        activity.btnNext.performClick();
        assertPage(activity, 2, R.string.step_web, View.VISIBLE, View.INVISIBLE);
        activity.btnPrv.performClick();
        assertPage(activity, 1, R.string.step_select, View.VISIBLE, View.VISIBLE);
    }

    @Test
    public void navigateSkipsToTheLastStepThenClosesTheRecap() {
        RecapActivity activity = Robolectric.buildActivity(RecapActivity.class).setup().get();
        // Navigate from page 0 skips page 1 and jumps straight to page 2.
        activity.btnNav.performClick();
        assertPage(activity, 2, R.string.step_web, View.VISIBLE, View.INVISIBLE);
        activity.btnNav.performClick();
        // A second navigate on the last page finishes the activity.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void receiverPadsItsLayoutByTheSystemBars() {
        ReceiverActivity activity = Robolectric.buildActivity(ReceiverActivity.class).setup().get();
        View main = activity.findViewById(R.id.main);
        // A distinct value on each side catches padding applied to the wrong edge.
        ViewCompat.dispatchApplyWindowInsets(main, new WindowInsetsCompat.Builder()
                .setInsets(WindowInsetsCompat.Type.systemBars(), Insets.of(1, 24, 3, 48)).build());
        assertEquals(1, main.getPaddingLeft());
        assertEquals(24, main.getPaddingTop());
        assertEquals(3, main.getPaddingRight());
        assertEquals(48, main.getPaddingBottom());
    }
}
