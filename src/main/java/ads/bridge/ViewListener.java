/*
 * Pair of callbacks that each receive one view, attach and detach.
 */
package ads.bridge;

import android.view.View;

public interface ViewListener {

    void attach(View view);

    void detach(View view);
}
