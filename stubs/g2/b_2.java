/*
 * Stand-in for the Google Mobile Ads SDK (not served here): the listener that initialisation tells
 * when it is done.
 */
package g2;

public interface b_2 {
    void a();
}
