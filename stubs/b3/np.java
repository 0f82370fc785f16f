/*
 * Stand-in for the Google Mobile Ads SDK (not served here): the native ad loader's builder. Its loader answers on the main looper with a placeholder ad.
 */
package b3;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import c2.NativeAd;
import c2.d_2;

public final class np {
    private final String adUnitId;
    private x40 listener;

    np(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void Z0(x40 listener) throws RemoteException {
        this.listener = listener;
    }

    public sr b() throws RemoteException {
        if (adUnitId == null || adUnitId.isEmpty()) {
            throw new RemoteException("no ad unit ID");
        }
        final x40 target = listener;
        return new sr(new tr() {
            @Override
            public void a(Context context, d_2 request) {
                if (target != null) {
                    new Handler(Looper.getMainLooper()).post(() -> target.listener.onNativeAdLoaded(new NativeAd(request)));
                }
            }
        });
    }
}
