// Stand-in for a library's pending result: completed once with a value or an error.
package pending;

public class PendingResult {
    public Object value;
    public Throwable error;
    public boolean done;
}
