package listeners;

/**
 * Marks the screen that DisplayStateListener reports display changes to (CableActivity).
 */
public interface StateListener {
}
