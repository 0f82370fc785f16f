/*
 * Stand-in for the Cast framework (not served here): sets up media route buttons. The route selector's control category is built\n * from the receiver id of the options provider that the manifest's meta-data\n * com.google.android.gms.cast.framework.OPTIONS_PROVIDER_CLASS_NAME names.
 */
package com.google.android.gms.cast.framework;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.view.Menu;

import androidx.core.view.MenuItemCompat;
import androidx.mediarouter.app.MediaRouteActionProvider;
import androidx.mediarouter.app.MediaRouteButton;
import androidx.mediarouter.media.MediaRouteSelector;

import castsetup.CastOptionsSource;

public final class CastButtonFactory {
    private CastButtonFactory() {
    }

    public static void setUpMediaRouteButton(Context context, MediaRouteButton button) {
        button.setRouteSelector(routeSelector(context));
    }

    public static void setUpMediaRouteButton(Context context, Menu menu, int menuResourceId) {
        MediaRouteActionProvider provider = (MediaRouteActionProvider) MenuItemCompat.getActionProvider(menu.findItem(menuResourceId));
        if (provider == null) {
            throw new IllegalArgumentException("menu doesn't contain a media route item with a MediaRouteActionProvider");
        }
        provider.setRouteSelector(routeSelector(context));
    }

    static MediaRouteSelector routeSelector(Context context) {
        String receiverId;
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            String provider = info.metaData.getString("com.google.android.gms.cast.framework.OPTIONS_PROVIDER_CLASS_NAME");
            // The provider is built anew on every call, whereas the framework builds it once for
            // its shared CastContext.
            CastOptionsSource source = (CastOptionsSource) Class.forName(provider).getDeclaredConstructor().newInstance();
            receiverId = source.getCastOptions(context).receiverApplicationId;
        } catch (ReflectiveOperationException | PackageManager.NameNotFoundException | RuntimeException e) {
            throw new IllegalStateException("Failed to initialize CastContext.", e);
        }
        return new MediaRouteSelector.Builder()
                .addControlCategory("com.google.android.gms.cast.CATEGORY_CAST/" + receiverId)
                .build();
    }
}
