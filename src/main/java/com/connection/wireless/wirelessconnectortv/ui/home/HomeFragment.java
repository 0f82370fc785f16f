/*
 * Runs the landing screen, where four buttons lead to the cast screen, the manual or the privacy
 * page, or open the store listing. onViewCreated opens the 'EuConsent' preferences, the same file
 * whose 'isyes' flag the cast and manual screens read. It then asks ConsentInformation for an
 * update for the publisher id in R.string.pub_id, with a ConsentListener bound to this fragment,
 * and wires the buttons to onClick. The static loadNativeAd builds a request the same way the
 * other screens do. It attaches a NativeAdListener for the given fragment to a native loader
 * before issuing that request.
 */
package com.connection.wireless.wirelessconnectortv.ui.home;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import b3.a20;
import b3.np;
import b3.qo;
import b3.sr;
import b3.tr;
import b3.u1_2;
import b3.uo;
import b3.wo;
import b3.x40;

import com.connection.wireless.wirelessconnectortv.R;
import com.google.ads.consent.ConsentForm;
import com.google.ads.consent.ConsentInformation;

import nativead.NativeAdListener;
import u2.j_2;

public class HomeFragment extends Fragment implements View.OnClickListener {

    public View rootView;
    public NavController navController;


    public Button startButton;
    public Button readManualButton;
    public Button rateUsButton;
    public Button privacyPolicyButton;

    public SharedPreferences prefs;
    public SharedPreferences.Editor prefsEditor;

    public ConsentForm consentForm;


    // Builds the native ad loader and requests an ad, non-personalized unless consent was given
    public static void loadNativeAd(HomeFragment fragment, boolean isPersAd) {

        c2.d_2 adRequest;
        // isPersAd true sends the request with no extras; false puts "npa" = "1" into a bundle
        // that is passed to the builder before the request is built.
        if (isPersAd) {
            adRequest = new c2.d_2(new c2.d_2.a_2());
        } else {
            Bundle extras = new Bundle();
            extras.putString("npa", "1");

            c2.d_2.a_2 builder = new c2.d_2.a_2();
            builder.a(extras);
            adRequest = new c2.d_2(builder);
        }

        // The fragment must be attached, because getActivity() supplies the loader's context and
        // getString throws IllegalStateException on a detached fragment.
        FragmentActivity activity = fragment.getActivity();
        String adUnitId = fragment.getString(R.string.native_ad);
        j_2.e(activity, "context cannot be null");
        uo clientFactory = wo.f.b;
        a20 adapterCreator = new a20();
        np loaderBuilder = new qo(clientFactory, activity, adUnitId, adapterCreator).d(activity, false);
        NativeAdListener listener = new NativeAdListener(fragment);
        // A RemoteException while attaching the x40-wrapped listener is passed to u1_2.o and does
        // not stop the load; the loader is still built below.
        try {
            loaderBuilder.Z0(new x40(listener));
        } catch (RemoteException e) {
            u1_2.o("Failed to add google native ad listener", e);
        }

        c2.c_2 adLoader;
        // If loaderBuilder.b() throws, a c2.c_2 is built around an sr holding a new tr instead, so
        // adLoader is assigned on both paths before adLoader.a(adRequest).
        try {
            adLoader = new c2.c_2(activity, loaderBuilder.b());
        } catch (RemoteException e) {
            u1_2.l("Failed to build AdLoader.", e);
            tr fallbackLoader = new tr();
            adLoader = new c2.c_2(activity, new sr(fallbackLoader));
        }


        adLoader.a(adRequest);
    }

    @Override
    public final void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        navController = Navigation.findNavController(view);

        prefs = requireContext().getSharedPreferences("EuConsent", Context.MODE_PRIVATE);
        // The editor is created once here and kept in a public field next to prefs.
        prefsEditor = prefs.edit();

        String pubId = getString(R.string.pub_id);
        ConsentInformation consentInformation = ConsentInformation.getInstance(getContext());
        // requestConsentInfoUpdate takes an array, so the single publisher id is wrapped; results
        // come back through the ConsentListener holding this fragment.
        String[] publisherIds = {pubId};
        consentInformation.requestConsentInfoUpdate(publisherIds, new ConsentListener(this));

        startButton = view.findViewById(R.id.btnStart);
        readManualButton = view.findViewById(R.id.btnReadManual);
        rateUsButton = view.findViewById(R.id.btnRateUs);
        privacyPolicyButton = view.findViewById(R.id.btnPrivacyPolicy);

        startButton.setOnClickListener(this);
        readManualButton.setOnClickListener(this);
        rateUsButton.setOnClickListener(this);
        privacyPolicyButton.setOnClickListener(this);

    }


    @Override
    public final void onClick(View view) {
        // Any id not listed below is ignored.
        switch (view.getId()) {
            case R.id.btnStart:
                navController.navigate(R.id.fragmentCast, null);
                break;
            case R.id.btnReadManual:
                navController.navigate(R.id.nav_manual, null);
                break;
            case R.id.btnPrivacyPolicy:
                navController.navigate(R.id.nav_privacy, null);
                break;
            case R.id.btnRateUs:
                // The market: scheme opens the store app for this package; if no activity handles
                // it, the ActivityNotFoundException opens the web listing instead.
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getActivity().getPackageName())));
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.connection.wireless.wirelessconnectortv")));
                }
                break;
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflated with attachToRoot false because the fragment manager adds the returned view
        // itself; the view is also kept in rootView.
        rootView = inflater.inflate(R.layout.fragment_home, container, false);
        return rootView;
    }
}
