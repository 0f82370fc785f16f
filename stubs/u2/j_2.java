/*
 * Stand-in for the Google Mobile Ads SDK (not served here): its argument checks.
 */
package u2;

public final class j_2 {
    public static <T> T e(T reference, Object message) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return reference;
    }
}
