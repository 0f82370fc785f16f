package listeners;

/**
 * Marks the screen that UsbStateReceiver reports the USB state to (CableActivity).
 */
public interface ConnectionCallback {
}
