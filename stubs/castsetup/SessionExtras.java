/*
 * Stand-in for the Cast framework (not served here): the session options; the stand-in keeps none.
 */
package castsetup;

public final class SessionExtras {
}
