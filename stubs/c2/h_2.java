/*
 * Stand-in for the Google Mobile Ads SDK (not served here): the banner view. Loading shows a plain placeholder of the set size, no network.
 */
package c2;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public final class h_2 extends FrameLayout {
    private String adUnitId;
    private g_2 adSize;

    public h_2(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(g_2 adSize) {
        this.adSize = adSize;
    }

    /**
     * Works at once on the calling thread and calls no ad listener, unlike the SDK, whose load
     * finishes later.
     */
    public void a(d_2 request) {
        if (adUnitId == null || adSize == null) {
            throw new IllegalStateException("The ad size and ad unit ID must be set before loadAd is called.");
        }
        float density = getResources().getDisplayMetrics().density;
        TextView placeholder = new TextView(getContext());
        placeholder.setText(request.isNonPersonalized() ? "Banner ad placeholder (non-personalized)" : "Banner ad placeholder");
        placeholder.setGravity(Gravity.CENTER);
        placeholder.setTextColor(Color.BLACK);
        placeholder.setBackgroundColor(Color.LTGRAY);
        removeAllViews();
        addView(placeholder, new LayoutParams(adSize.width > 0 ? Math.round(adSize.width * density) : LayoutParams.MATCH_PARENT,
                adSize.height > 0 ? Math.round(adSize.height * density) : LayoutParams.WRAP_CONTENT));
    }
}
