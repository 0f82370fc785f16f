/*
 * Stand-in for the Google Mobile Ads SDK (not served here): the holder of the ad utilities.
 */
package b3;

public final class la0 {
    public static final jt1 b = new jt1();
}
