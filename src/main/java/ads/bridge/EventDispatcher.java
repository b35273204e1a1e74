/*
 * Holds the EventRequest it sends through, fixed at construction.
 */
package ads.bridge;

public final class EventDispatcher {
    public final EventRequest sender;

    public EventDispatcher(EventRequest sender) {
        this.sender = sender;
    }
}
