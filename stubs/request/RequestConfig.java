/*
 * Stand-in for the Google Mobile Ads SDK (not served here): the root version's name for an ad request's builder,
 * a thin alias with no logic of its own.
 */
package request;

public class RequestConfig extends c2.d_2.a_2 {
    public RequestConfig(int unused) {
    }
}
