/*
 * Binds a list of RecapStep values to the pages of a ViewPager2. ViewPager2 asks getItemCount for
 * the page count, and onCreateViewHolder inflates item_recap_step once per holder.
 * onBindViewHolder then fills that holder's image and text from the step at the page's position.
 */
package adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.connection.wireless.wirelessconnectortv.R;

import java.util.List;

import model.RecapStep;

/**
 * Shows each recap step, its image above its text, as one page of the recap's ViewPager2.
 */
public final class RecapPagerAdapter extends RecyclerView.Adapter<RecapPagerAdapter.StepHolder> {

    /**
     * The list is held as given, not copied, so later changes to it show only after the adapter is
     * notified.
     */
    private final List<RecapStep> steps;

    public RecapPagerAdapter(List<RecapStep> steps) {
        this.steps = steps;
    }

    @Override
    public StepHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the page view itself.
        return new StepHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recap_step, parent, false));
    }

    @Override
    public void onBindViewHolder(StepHolder holder, int position) {
        RecapStep step = steps.get(position);
        holder.image.setImageResource(step.imageId);
        holder.text.setText(step.text);
    }

    @Override
    public int getItemCount() {
        return steps.size();
    }

    /**
     * Caches ivStep and tvStep once, so a rebind of a recycled page skips the view lookups.
     */
    static final class StepHolder extends RecyclerView.ViewHolder {
        final ImageView image;
        final TextView text;

        StepHolder(View view) {
            super(view);
            image = view.findViewById(R.id.ivStep);
            text = view.findViewById(R.id.tvStep);
        }
    }
}
