/*
 * Stand-in for the Google Mobile Ads SDK (not served here): the native ad listener's wrapper.
 */
package b3;

import c2.NativeAd;

public final class x40 {
    final NativeAd.OnNativeAdLoadedListener listener;

    public x40(NativeAd.OnNativeAdLoadedListener listener) {
        this.listener = listener;
    }
}
