/*
 * Per-frame pump for a RequestQueue: while posted is set, each run hands every pending runnable to
 * the queue's Handler and re-registers itself with the Choreographer; once posted is cleared, the
 * callback is dropped and the loop stops.
 */
package ads.bridge;

import android.os.Handler;
import android.view.Choreographer;

import java.util.HashMap;
import java.util.Iterator;

public final class FrameDispatcher extends Task {
  public final RequestQueue state;

  public FrameDispatcher(RequestQueue state) {
    this.state = state;
  }

  @Override
  public final void run() {
    RequestQueue state = this.state;
    if (state.posted) {
      // Iterating a copy keeps the loop independent of changes made to the payload map while
      // posting.
      HashMap pending = new HashMap((HashMap) state.payload);
      Iterator itr = pending.keySet().iterator();
      while (itr.hasNext()) {
        RequestCallback requestCallback = (RequestCallback) itr.next();
        ((Handler) state.target).post((Runnable) pending.get(requestCallback));
      }
      if (state.config == null) {
        // The FrameCallback is created once and reused for every later frame.
        state.config = new FrameCallback(this);
      }
      Choreographer.getInstance().postFrameCallback((FrameCallback) state.config);
    } else {
      state.config = null;
    }
  }
}
