/*
 * Builds the cast configuration from one custom message namespace, default launch settings, and
 * the default media, session and receiver extras. It also uses a fixed id string and a set of
 * fixed flags. No additional session providers are supplied.
 */
package com.connection.wireless.wirelessconnectortv.services;

import android.content.Context;

import castlaunch.LaunchSettings;

import castmedia.MediaSettings;

import castsetup.CastConfig;
import castsetup.CastOptionsSource;
import castsetup.ReceiverExtras;
import castsetup.SessionExtras;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CastOptionsProvider implements CastOptionsSource {

    @Override
    public final CastConfig getCastOptions(Context appContext) {
        Intrinsics.checkNotNullParameter(appContext, "appContext");
        // A raw list holding the single custom namespace; add further namespaces here.
        ArrayList supportedNamespaces = new ArrayList();
        supportedNamespaces.add("urn:x-cast:custom_namespace");

        LaunchSettings launchOptions = new LaunchSettings();

        // Passed empty as the expanded-controller argument.
        ArrayList expandedControllerActivityClassName = new ArrayList();
        MediaSettings mediaOptions = CastConfig.defaultMediaSettings;
        // Throws NullPointerException if the default media settings are absent, so the config is
        // never built with null media settings.
        if (mediaOptions == null) {
            throw new NullPointerException("use Optional.orNull() instead of Optional.or(null)");
        }

        SessionExtras sessionExtras = CastConfig.defaultSessionExtras;
        ReceiverExtras receiverExtras = CastConfig.defaultReceiverExtras;
        // Arguments are positional, so the order of the booleans, the number and the lists must
        // match the constructor exactly.
        return new CastConfig("CC1AD845", supportedNamespaces, false, launchOptions, true, mediaOptions, true, 0.05000000074505806, false, false, false, expandedControllerActivityClassName, true, false, sessionExtras, receiverExtras);

    }

    @Override
    public final List<com.google.android.gms.internal.cast.e_2> getAdditionalSessionProviders(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Rejects a null context, then returns null instead of a list.
        return null;
    }
}
