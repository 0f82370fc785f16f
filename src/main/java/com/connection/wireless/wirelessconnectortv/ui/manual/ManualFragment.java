/*
 * Shows the manual screen with a banner placed in bannerContainer. onViewCreated reads the 'isyes'
 * consent flag, creates an h_2 view with the R.string.banner_ad unit, adds it to the container,
 * and builds a request the same way the other screens do. It then sizes the banner from the screen
 * width in dp. getAdSize asks getAnchoredAdaptiveBannerAdHeight for a height and falls back to
 * g_2.q when the screen cannot be measured. The size is set before bannerAdView.a receives the
 * request.
 */
package com.connection.wireless.wirelessconnectortv.ui.manual;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import c2.g_2;
import c2.h_2;

import com.connection.wireless.wirelessconnectortv.R;

public class ManualFragment extends Fragment {
    public boolean personalizedAds;

    public FrameLayout bannerContainer;
    public h_2 bannerAdView;

    @Override
    public final void onViewCreated(@NonNull View view, Bundle savedInstanceState) {

        SharedPreferences prefs = requireContext().getSharedPreferences("EuConsent", Context.MODE_PRIVATE);
        // Kept in a field; a missing key defaults to true, which selects the request without the
        // "npa" extra.
        personalizedAds = prefs.getBoolean("isyes", true);

        bannerContainer = view.findViewById(R.id.bannerContainer);

        // The banner view is created in code and added to the container before it has a size; its
        // size is assigned further down.
        bannerAdView = new h_2(getContext());
        bannerAdView.setAdUnitId(getString(R.string.banner_ad));
        bannerContainer.addView(bannerAdView);
        c2.d_2 adRequest;
        if (personalizedAds) {
            adRequest = new c2.d_2(new c2.d_2.a_2());
        } else {
            Bundle extras = new Bundle();
            extras.putString("npa", "1");

            c2.d_2.a_2 builder = new c2.d_2.a_2();
            builder.a(extras);
            adRequest = new c2.d_2(builder);
        }

//----Set AD Sizes
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        // Filled with the default display's metrics in pixels, plus its density.
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // The width is converted to dp and truncated, e.g. 1080 px at density 2.625 gives 411.43,
        // which becomes 411.
        int adWidth = (int) (widthPixels / density);

        //ADD ADMOB BANNER
        g_2 adSize = getAdSize(adWidth);

        //Set ad size
        adSize.d = true;
        bannerAdView.setAdSize(adSize);

        // Load Adss
        bannerAdView.a(adRequest);

    }

    /**
     * Applied last in the height calculation, so no measured height returned is below 50 dp.
     */
    private static final int MIN_HEIGHT = 50;

    // Returns the anchored banner height in dp, or -1 when the screen height is unknown
    private int getAnchoredAdaptiveBannerAdHeight(
            Context context, int widthDp) {
        Resources resources;
        DisplayMetrics displayMetrics;
        int screenHeight;
        // Prefers the application context's resources; a null context, resources, metrics or
        // configuration returns -1.
        if (context != null && (resources = (context.getApplicationContext() != null ? context.getApplicationContext()
                : context).getResources()) != null && (displayMetrics = resources.getDisplayMetrics()) != null
                && resources.getConfiguration() != null) {
            // The screen height in dp, rounded, e.g. 2340 px / 2.625 = 891.
            screenHeight = Math.round(displayMetrics.heightPixels / displayMetrics.density);
        } else {
            return -1;
        }

        // The cap is 15% of the screen height, never above 90 dp: an 891 dp screen gives min(90,
        // 134) = 90, and a 411 dp landscape height gives 62.
        int maxHeight = Math.min(90, Math.round(screenHeight * 0.15F));

        int adaptiveHeight;
        // Wider bands scale the 728x90, 468x60 or 320x50 ratios, with fixed 81 and 68 between
        // them; e.g. 411 dp gives round(411 / 320 * 50) = 64.
        if (widthDp > 655) {
            adaptiveHeight = Math.round(widthDp / 728.0F * 90.0F);
        } else if (widthDp > 632) {
            adaptiveHeight = 81;
        } else if (widthDp > 526) {
            adaptiveHeight = Math.round(widthDp / 468.0F * 60.0F);
        } else if (widthDp > 432) {
            adaptiveHeight = 68;
        } else {
            adaptiveHeight = Math.round(widthDp / 320.0F * 50.0F);
        }
        // Clamped to at most maxHeight and at least 50, with the floor winning: 411 dp wide on an
        // 891 dp screen returns 64, while 891 dp wide in landscape returns min(110, 62) = 62.
        return Math.max(Math.min(adaptiveHeight, maxHeight), MIN_HEIGHT);

    }

    private g_2 getAdSize(int adWidth) {

        int adHeight = getAnchoredAdaptiveBannerAdHeight(getContext(), adWidth);
        // -1 means the screen could not be measured, so the static g_2.q value replaces a computed
        // size.
        if (adHeight == -1) {
            return g_2.q;
        }
        return new g_2(adWidth, adHeight);
    }

    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching, since the fragment manager adds the returned view.
        View root = inflater.inflate(R.layout.fragment_manual, container, false);
        return root;
    }

}
