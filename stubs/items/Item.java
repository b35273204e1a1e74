// Stand-in for a list library's Item: an item with an observable.
package items;

import androidx.lifecycle.F_2;

public interface Item {
    String id();

    Observable observable();

    interface Observable {
        void i(F_2 owner);
    }
}
