/*
 * Stand-in for the Cast framework (not served here): the media options; the stand-in keeps none.
 */
package castmedia;

public final class MediaSettings {
}
