/*
 * Receives the consent status for HomeFragment and ends each path in choose or in loadNativeAd.
 * onConsentInfoUpdated either chooses at once or builds a form whose close calls choose. A failed
 * update loads the ad with the last saved choice. Every callback returns early once the fragment
 * is detached, because the fragment's context and activity are then unavailable.
 */
package com.connection.wireless.wirelessconnectortv.ui.home;

import com.connection.wireless.wirelessconnectortv.R;
import com.google.ads.consent.ConsentForm;
import com.google.ads.consent.ConsentFormListener;
import com.google.ads.consent.ConsentInfoUpdateListener;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;

import java.net.MalformedURLException;
import java.net.URL;

/**
 * Handles the consent status for HomeFragment: loads the native ad personalized or not, and shows
 * the consent form when the status is unknown and the request is in the EEA or unknown. Each
 * choice is saved as "isyes" through the fragment's prefsEditor.
 */
public final class ConsentListener implements ConsentInfoUpdateListener {

    private final HomeFragment fragment;

    public ConsentListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onConsentInfoUpdated(ConsentStatus consentStatus) {
        if (!fragment.isAdded()) {
            return;
        }
        // The form is needed only for UNKNOWN inside the EEA or where the location is unknown.
        // Otherwise PERSONALIZED chooses personalized and NON_PERSONALIZED chooses not.
        if (consentStatus == ConsentStatus.UNKNOWN
                && ConsentInformation.getInstance(fragment.getContext()).isRequestLocationInEeaOrUnknown()) {
            showConsentForm();
        } else {
            // Outside the EEA an unknown status needs no consent, so ads stay personalized.
            choose(consentStatus != ConsentStatus.NON_PERSONALIZED);
        }
    }

    @Override
    public void onFailedToUpdateConsentInfo(String reason) {
        if (fragment.isAdded()) {
            // Nothing is saved here; with no choice saved yet, the default true loads a
            // personalized ad.
            HomeFragment.loadNativeAd(fragment, fragment.prefs.getBoolean("isyes", true));
        }
    }

    private void showConsentForm() {
        URL privacyUrl;
        try {
            // The URL comes from a string resource, and a malformed one is rethrown unchecked,
            // which ends the call.
            privacyUrl = new URL(fragment.getString(R.string.privacy_url));
        } catch (MalformedURLException e) {
            throw new IllegalStateException(e);
        }
        // The form is kept on the fragment so that the load callback can show the same form that
        // load() started.
        fragment.consentForm = new ConsentForm.Builder(fragment.getActivity(), privacyUrl)
                .withListener(new ConsentFormListener() {
                    @Override
                    public void onConsentFormLoaded() {
                        if (fragment.isAdded()) {
                            fragment.consentForm.show();
                        }
                    }

                    @Override
                    public void onConsentFormClosed(ConsentStatus consentStatus, Boolean userPrefersAdFree) {
                        if (fragment.isAdded()) {
                            // Only PERSONALIZED counts as consent; closing with NON_PERSONALIZED
                            // or UNKNOWN saves false.
                            choose(consentStatus == ConsentStatus.PERSONALIZED);
                        }
                    }
                })
                .build();
        fragment.consentForm.load();
    }

    private void choose(boolean personalized) {
        // apply writes in the background, but the ad is requested with the same flag right away
        // without waiting for that write.
        fragment.prefsEditor.putBoolean("isyes", personalized).apply();
        HomeFragment.loadNativeAd(fragment, personalized);
    }
}
