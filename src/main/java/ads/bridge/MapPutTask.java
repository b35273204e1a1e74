/*
 * Task that stores one parsed payload under a key in the poster's entries map. It holds the
 * poster's monitor so the write is serialized with other code that locks the same object.
 */
package ads.bridge;

public final class MapPutTask extends Task {
    public final AdEventPoster map;
    public final String key;
    public final EventPayloadParser value;

    public MapPutTask(AdEventPoster map, String key, EventPayloadParser value) {
        this.map = map;
        this.key = key;
        this.value = value;
    }

    @Override // ads.bridge.Task
    public final void run() {
        synchronized (this.map) {
            this.map.entries.put(this.key, this.value);
        }
    }
}
