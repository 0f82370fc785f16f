/*
 * Stand-in for the Google Mobile Ads SDK (not served here): its log.
 */
package b3;

import android.util.Log;

public final class u1_2 {
    public static void o(String message, Throwable error) {
        Log.w("Ads", message, error);
    }

    public static void l(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
