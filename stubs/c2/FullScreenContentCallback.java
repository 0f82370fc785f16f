/*
 * Stand-in for the Google Mobile Ads SDK (not served here): the callback of a full-screen ad.
 */
package c2;

public class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }
}
