/*
 * Stand-in for the Cast framework (not served here): the launch options; the stand-in keeps none.
 */
package castlaunch;

public final class LaunchSettings {
}
