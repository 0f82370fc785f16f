/*
 * Stand-in for the Google Mobile Ads SDK (not served here): the ad loader; it loads through the built loader handle, with no network.
 */
package c2;

import android.content.Context;

import b3.sr;

public final class c_2 {
    private final Context context;
    private final sr loader;

    public c_2(Context context, sr loader) {
        this.context = context;
        this.loader = loader;
    }

    public void a(d_2 request) {
        loader.backend.a(context, request);
    }
}
