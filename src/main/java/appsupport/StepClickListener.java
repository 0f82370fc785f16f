/*
 * Moves the recap pager on a click. It reads the pager's current page and the last index (size
 * minus one) afresh on every click, so steps must be the same list the pager shows.
 */
package appsupport;

import android.view.View;

import com.connection.wireless.wirelessconnectortv.RecapActivity;

import java.util.List;

import model.RecapStep;

/**
 * The recap's step buttons; the int picks the case: 0 the navigate button, which skips to the last
 * step and, on the last step, closes the recap; 1 the next button, which moves one step on.
 */
public final class StepClickListener implements View.OnClickListener {

    private final RecapActivity activity;
    private final List<RecapStep> steps;
    private final int action;

    public StepClickListener(RecapActivity activity, List<RecapStep> steps, int action) {
        this.activity = activity;
        this.steps = steps;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        int current = activity.viewPager.getCurrentItem();
        int last = steps.size() - 1;
        if (action == 0) {
            // With three steps, last is 2: from page 0 or 1 the click jumps to page 2, and a click
            // on page 2 finishes the activity.
            if (current == last) {
                activity.finish();
            } else {
                activity.viewPager.setCurrentItem(last);
            }
        } else if (action == 1 && current < last) {
            activity.viewPager.setCurrentItem(current + 1);
        }
    }
}
