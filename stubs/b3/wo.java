/*
 * Stand-in for the Google Mobile Ads SDK (not served here): the holder of the client factory.
 */
package b3;

public final class wo {
    public static final wo f = new wo();

    public final uo b = new uo();
}
