/*
 * Sets the recap's previous and next buttons each time ViewPager2 selects a page, using the
 * position alone.
 */
package paging;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.connection.wireless.wirelessconnectortv.RecapActivity;

import java.util.List;

import model.RecapStep;

/**
 * Follows the selected recap page: previous shows from the second step on, next up to the
 * second-last step.
 */
public final class StepPageCallback extends ViewPager2.OnPageChangeCallback {

    private final List<RecapStep> steps;
    private final RecapActivity activity;
    /**
     * The screen number is not kept.
     */
    public StepPageCallback(List<RecapStep> steps, RecapActivity activity, int screen) {
        this.steps = steps;
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        // INVISIBLE keeps each button's space, so the layout does not shift. With three steps,
        // page 0 hides previous, page 2 hides next, and page 1 shows both.
        activity.btnPrv.setVisibility(position > 0 ? View.VISIBLE : View.INVISIBLE);
        activity.btnNext.setVisibility(position < steps.size() - 1 ? View.VISIBLE : View.INVISIBLE);
    }
}
