/*
 * Stand-in for the Google Mobile Ads SDK (not served here): a built loader handle.
 */
package b3;

public final class sr {
    public final tr backend;

    public sr(tr backend) {
        this.backend = backend;
    }
}
