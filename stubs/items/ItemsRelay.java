// Stand-in for a list library's ItemsRelay: the relay of loaded items to its callback.
package items;

import java.util.List;

public class ItemsRelay {
    public final Callback callback;

    public ItemsRelay(Callback callback) {
        this.callback = callback;
    }

    public interface Callback {
        void onError(Throwable error);

        void onItems(List<?> items);
    }
}
