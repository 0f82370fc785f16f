/*
 * Stand-in for Google's consent SDK (not served here): the consent form, a plain dialog that offers personalized or\n * non-personalized ads and reports the choice.
 */
package com.google.ads.consent;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.net.URL;

public final class ConsentForm {
    private final Context context;
    private final ConsentFormListener listener;

    private ConsentForm(Builder builder) {
        context = builder.context;
        listener = builder.listener;
    }

    public void load() {
        new Handler(Looper.getMainLooper()).post(listener::onConsentFormLoaded);
    }

    public void show() {
        new AlertDialog.Builder(context)
                .setTitle("Ads")
                .setMessage("May ads be personalized for you?")
                .setCancelable(false)
                .setPositiveButton("Personalized ads", (dialog, which) -> close(ConsentStatus.PERSONALIZED))
                .setNegativeButton("Non-personalized ads", (dialog, which) -> close(ConsentStatus.NON_PERSONALIZED))
                .show();
    }

    private void close(ConsentStatus status) {
        ConsentInformation.getInstance(context).setConsentStatus(status);
        // userPrefersAdFree is always false, because this dialog offers no ad-free choice.
        listener.onConsentFormClosed(status, false);
    }

    public static final class Builder {
        private final Context context;
        private ConsentFormListener listener;

        /**
         * The privacy URL is ignored, whereas the SDK's form is a web page that links to it.
         */
        public Builder(Context context, URL privacyUrl) {
            this.context = context;
        }

        public Builder withListener(ConsentFormListener listener) {
            this.listener = listener;
            return this;
        }

        public ConsentForm build() {
            return new ConsentForm(this);
        }
    }
}
