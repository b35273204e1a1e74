/*
 * Handles one ControllerEvent together with a single map entry.
 */
package events;

import java.util.Map;
import primary.ControllerEvent;

public interface EventHandler {
    void handle(ControllerEvent event, Map.Entry<?, ?> entry);
}
