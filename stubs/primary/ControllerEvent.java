// Stand-in for a controller library's ControllerEvent: an event.
package primary;

public class ControllerEvent {
}
