/*
 * Stand-in for the Google Mobile Ads SDK (not served here): a native ad, a plain placeholder with a headline that tells whether it is non-personalized.
 */
package c2;

public final class NativeAd {
    private final String headline;

    public NativeAd(d_2 request) {
        headline = request.isNonPersonalized() ? "Ad placeholder (non-personalized)" : "Ad placeholder";
    }

    public String getHeadline() {
        return headline;
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd ad);
    }
}
