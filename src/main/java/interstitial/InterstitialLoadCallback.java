/*
 * Links a loaded value to ConnectionFragment. onAdLoaded attaches a dismiss callback and stores
 * the value in interstitialAd. On dismissal the callback clears the field and replays handleClick
 * with lastClickedId.
 */
package interstitial;

import c2.AdLoadCallback;
import c2.FullScreenContentCallback;

import com.connection.wireless.wirelessconnectortv.ui.connection.ConnectionFragment;

import k2.a_2;

/**
 * Keeps the loaded interstitial in ConnectionFragment.interstitialAd. Once it is dismissed it is
 * used up, and the click that showed it (lastClickedId) is handled.
 */
public final class InterstitialLoadCallback extends AdLoadCallback<a_2> {

    private final ConnectionFragment fragment;

    public InterstitialLoadCallback(ConnectionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAdLoaded(a_2 ad) {
        // The callback is attached before the field is set, so it is already in place whenever the
        // fragment can show the value.
        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                // The field is cleared even when the fragment is detached, and in that case the
                // pending click is dropped.
                fragment.interstitialAd = null;
                if (fragment.isAdded()) {
                    fragment.handleClick(fragment.lastClickedId);
                }
            }
        });
        fragment.interstitialAd = ad;
    }
}
