/*
 * Stand-in for the Google Mobile Ads SDK (not served here): an ad request. It keeps its extras, such as "npa", so a run can read them.
 */
package c2;

import android.os.Bundle;

public class d_2 {
    public final Bundle extras;

    public d_2(a_2 builder) {
        extras = new Bundle(builder.extras);
    }

    /** True when the request asks for non-personalized ads ("npa" = "1"). */
    public boolean isNonPersonalized() {
        return "1".equals(extras.getString("npa"));
    }

    /** The request's builder. */
    public static class a_2 {
        final Bundle extras = new Bundle();

        public a_2 a(Bundle networkExtras) {
            extras.putAll(networkExtras);
            return this;
        }
    }
}
