/*
 * Stand-in for the Google Mobile Ads SDK (not served here): a loader backend; this plain one, the fallback when building fails, loads nothing.
 */
package b3;

import android.content.Context;

import c2.d_2;

public class tr {
    public void a(Context context, d_2 request) {
    }
}
