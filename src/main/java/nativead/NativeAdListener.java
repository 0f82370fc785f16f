/*
 * Runs when a native ad loads: it shows only the ad's headline, as a new TextView that replaces
 * whatever nativeAdContainer held.
 */
package nativead;

import android.widget.FrameLayout;
import android.widget.TextView;

import c2.NativeAd;

import com.connection.wireless.wirelessconnectortv.R;
import com.connection.wireless.wirelessconnectortv.ui.home.HomeFragment;

/**
 * Puts the loaded native ad into the home layout's ad container.
 */
public final class NativeAdListener implements NativeAd.OnNativeAdLoadedListener {

    private final HomeFragment fragment;

    public NativeAdListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNativeAdLoaded(NativeAd ad) {
        // With no rootView the loaded ad is dropped, not kept for later.
        if (fragment.rootView == null) {
            return;
        }
        FrameLayout container = fragment.rootView.findViewById(R.id.nativeAdContainer);
        TextView headline = new TextView(container.getContext());
        headline.setText(ad.getHeadline());
        // Clearing first means a second load replaces the earlier headline instead of adding a new
        // one below it.
        container.removeAllViews();
        container.addView(headline);
    }
}
