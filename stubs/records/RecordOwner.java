// Stand-in for a list library's RecordOwner: a labelled owner of a record store.
package records;

import java.util.HashMap;
import java.util.Map;

public class RecordOwner {
    public String label;
    public final Tracker tracker = new Tracker();

    public static class Tracker {
        public final Store store = new Store();
        public boolean modified;
        public int changes;

        public void notifyChanged() {
            changes++;
        }
    }

    public static class Store {
        public final Index index = new Index();
    }

    public static class Index {
        public final Map<Object, Object> byPosition = new HashMap<>();
    }
}
