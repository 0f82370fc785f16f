/*
 * Stand-in for the Cast framework (not served here): the receiver options; the stand-in keeps none.
 */
package castsetup;

public final class ReceiverExtras {
}
