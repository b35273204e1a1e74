// Stand-in for androidx.concurrent's CallbackToFutureAdapter.Completer: settles once with a value, a cancellation or an error.
package v0;

public class h_2 {
    public Object value;
    public Throwable error;
    public boolean cancelled;
    public boolean done;

    /**
     * Unlike the real Completer, no future is completed, so no listener runs.
     */
    public synchronized boolean a(Object value) {
        if (done) {
            return false;
        }
        this.value = value;
        return done = true;
    }

    public synchronized boolean b() {
        if (done) {
            return false;
        }
        cancelled = true;
        return done = true;
    }

    public synchronized boolean c(Throwable error) {
        if (done) {
            return false;
        }
        this.error = error;
        return done = true;
    }
}
