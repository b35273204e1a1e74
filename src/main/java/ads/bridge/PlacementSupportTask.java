/*
 * Task that checks its placement against EventKeys.supportedPlacements and, on a match, posts a
 * HandlerFlushTask wrapping itself through Dispatcher.postToHandler; any other placement does
 * nothing.
 */
package ads.bridge;

public final class PlacementSupportTask extends Task {
    public final AdEventHub owner;
    public final String placement;

    public PlacementSupportTask(AdEventHub adEventHub, String placement) {
        this.owner = adEventHub;
        this.placement = placement;
    }

    @Override
    public final void run() {
        if (EventKeys.supportedPlacements.contains(this.placement)) {
            Dispatcher.postToHandler(new HandlerFlushTask(this));
        }
    }
}
