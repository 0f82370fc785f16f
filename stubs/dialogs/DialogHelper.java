/*
 * Stand-in for the Google Mobile Ads SDK (not served here): the root version's name for an interstitial ad (k2.a_2),
 * a thin alias with no logic of its own.
 */
package dialogs;

import android.content.Context;

import c2.AdLoadCallback;
import c2.d_2;

import k2.a_2;

public class DialogHelper extends a_2 {
    public static void load(Context context, String adUnitId, d_2 request, AdLoadCallback<? super DialogHelper> loadCallback) {
        deliver(new DialogHelper(), loadCallback);
    }
}
