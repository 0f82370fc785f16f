/*
 * Stand-in for the Google Mobile Ads SDK (not served here): an interstitial ad. A load answers on the main looper; showing reports it dismissed.
 */
package k2;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import c2.AdLoadCallback;
import c2.FullScreenContentCallback;
import c2.d_2;

public class a_2 {
    private FullScreenContentCallback callback;

    /**
     * Ignores the ad unit ID and the request, and always succeeds; the SDK's loads can fail.
     */
    public static void a(Context context, String adUnitId, d_2 request, AdLoadCallback<? super a_2> loadCallback) {
        deliver(new a_2(), loadCallback);
    }

    protected static <T extends a_2> void deliver(T ad, AdLoadCallback<? super T> loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.onAdLoaded(ad));
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void d(Activity activity) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback != null) {
                callback.onAdDismissedFullScreenContent();
            }
        });
    }
}
