/*
 * Stand-in for the Google Mobile Ads SDK (not served here): the root version's name for an ad request,
 * a thin alias with no logic of its own.
 */
package requests;

public class LoadRequest extends c2.d_2 {
    public LoadRequest(RequestBuilder builder) {
        super(builder);
    }
}
