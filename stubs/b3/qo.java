/*
 * Stand-in for the Google Mobile Ads SDK (not served here): the ad loader's builder.
 */
package b3;

import android.content.Context;

public final class qo {
    private final String adUnitId;

    public qo(uo clientFactory, Context context, String adUnitId, a20 adapterCreator) {
        this.adUnitId = adUnitId;
    }

    public np d(Context context, boolean unused) {
        return new np(adUnitId);
    }
}
