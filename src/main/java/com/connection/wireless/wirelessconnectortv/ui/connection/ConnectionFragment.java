/*
 * Shows the device's build details and offers two buttons: one opens the system cast settings, the
 * other navigates to the manual screen. onViewCreated reads the 'isyes' flag from the 'EuConsent'
 * preferences and builds a c2.d_2 request, adding an "npa" extra of "1" when the flag is false. It
 * passes that request to a_2.a with an InterstitialLoadCallback bound to this fragment, then wires
 * both buttons to onClick. onClick stores the view id in lastClickedId and calls interstitialAd.d
 * when interstitialAd is set, or goes straight to handleClick. onCreateView must run first, since
 * it captures the context that handleClick's toasts use.
 */
package com.connection.wireless.wirelessconnectortv.ui.connection;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.connection.wireless.wirelessconnectortv.R;

import interstitial.InterstitialLoadCallback;
import k2.a_2;

public class ConnectionFragment extends Fragment implements View.OnClickListener {

    public Button castButton;
    public Button infoButton;
    public Context context;
    public NavController navController;
    public a_2 interstitialAd;
    /**
     * Defaults to 0, which matches no case in handleClick, so dispatching it before any click does
     * nothing.
     */
    public int lastClickedId = 0;
    public TextView infoText;

    @Override
    public final void onViewCreated(@NonNull View view, Bundle savedInstanceState) {

        SharedPreferences prefs = requireContext().getSharedPreferences("EuConsent", Context.MODE_PRIVATE);
        // A missing key defaults to true, so the request stays personalized until something stores
        // false under 'isyes'.
        boolean isPersAd = prefs.getBoolean("isyes", true);

        navController = Navigation.findNavController(view);

        c2.d_2 adRequest;
        if (isPersAd) {
            adRequest = new c2.d_2(new c2.d_2.a_2());
        } else {
            Bundle extras = new Bundle();
            extras.putString("npa", "1");

            c2.d_2.a_2 builder = new c2.d_2.a_2();
            builder.a(extras);
            adRequest = new c2.d_2(builder);
        }

        // Issued before the buttons are wired; while interstitialAd is still null, onClick calls
        // handleClick directly.
        a_2.a(getActivity(), getString(R.string.inter_ad), adRequest, new InterstitialLoadCallback(this));

        castButton = view.findViewById(R.id.btnCast);
        infoButton = view.findViewById(R.id.btnInfo);
        infoText = view.findViewById(R.id.txtInfo);

        // Both buttons share this fragment as listener; onClick and handleClick tell them apart
        // only by view id.
        castButton.setOnClickListener(this);
        infoButton.setOnClickListener(this);

        //get datas
        infoText.setText(String.format(
                "Your Device Information:\n"+
                        "Manufacturer: %s\n" +
                        "Brand: %s\n" +
                        "Model: %s\n"+
                        "Device ID: %s\n"+
                        "Sdk: %s\n"+
                        "Version Code: %s\n"+
                        "Type: %s\n"+
                        "Host: %s\n",

                Build.MANUFACTURER,
                Build.BRAND,
                Build.MODEL,
                Build.ID,
                Build.VERSION.SDK_INT,
                Build.VERSION.RELEASE,
                Build.TYPE,
                Build.HOST

        ));

    }

    /**
     * Runs the action for a button id; any id other than btnCast or btnInfo falls through the
     * switch with no effect.
     */
    public final void handleClick(final int id) {
        switch (id) {
            case R.id.btnCast:

                try {
                    // The cast settings action is only attempted on API 21 or later; older systems
                    // get a toast instead.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        Intent intent = new Intent(Settings.ACTION_CAST_SETTINGS);
                        startActivity(intent);
                    } else {
                        Toast.makeText(context, "Something went wrong (OS version old)", Toast.LENGTH_LONG).show();
                    }
                } catch (Exception e) {
                    // If no activity resolves the cast settings intent, startActivity throws, and
                    // the message is shown in a toast instead of ending the app.
                    Toast.makeText(context, "Something went wrong: " + e.getMessage(), Toast.LENGTH_LONG).show();
                }

                break;
            case R.id.btnInfo:
                navController.navigate(R.id.nav_manual, null);
                break;
        }
    }

    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_cast, container, false);

        // The context comes from the container rather than the fragment; the toasts in handleClick
        // rely on this field.
        context = container.getContext();
        return root;
    }

    @Override
    public final void onClick(View view) {
        // Recorded before branching, so the id is still held in a field after this call returns.
        lastClickedId = view.getId();
        // Show the interstitial if there is one, else handle the click right away
        if (interstitialAd != null) {
            interstitialAd.d(getActivity());
        } else
            handleClick(lastClickedId);
    }
}
