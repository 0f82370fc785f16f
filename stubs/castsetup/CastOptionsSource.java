/*
 * Stand-in for the Cast framework (not served here): what the options provider that the manifest names implements.
 */
package castsetup;

import android.content.Context;

import java.util.List;

public interface CastOptionsSource {
    CastConfig getCastOptions(Context appContext);

    List<com.google.android.gms.internal.cast.e_2> getAdditionalSessionProviders(Context context);
}
