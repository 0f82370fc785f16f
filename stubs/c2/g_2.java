/*
 * Stand-in for the Google Mobile Ads SDK (not served here): an ad size in dp.
 */
package c2;

public final class g_2 {
    public static final g_2 q = new g_2(-1, -2);

    public final int width;
    public final int height;
    public boolean d;

    public g_2(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
