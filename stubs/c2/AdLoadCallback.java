/*
 * Stand-in for the Google Mobile Ads SDK (not served here): the callback of an ad load; a load answers on the main looper.
 */
package c2;

public abstract class AdLoadCallback<T> {
    public void onAdLoaded(T ad) {
    }
}
