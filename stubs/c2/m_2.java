/*
 * Stand-in for the Google Mobile Ads SDK (not served here): its initialiser. It does no network
 * work and tells the listener, on the main looper, that initialisation is done.
 */
package c2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import g2.b_2;

public final class m_2 {
    public static void a(Context context, b_2 listener) {
        new Handler(Looper.getMainLooper()).post(listener::a);
    }
}
