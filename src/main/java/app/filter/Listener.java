/*
 * Listener contract that adds Event handling and a no-argument reset to core.BaseListener.
 */
package app.filter;

import event.Event;

public interface Listener extends core.BaseListener {
    void handle(Event event);

    void reset();
}
