/*
 * Stand-in for the Google Mobile Ads SDK (not served here): a client part that the stand-in does not need; it holds nothing.
 */
package b3;

public final class jt1 {
}
