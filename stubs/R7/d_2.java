// Stand-in for the Flutter Firebase plugin's exception parser: the failure of a failed task.
package R7;

import com.google.android.gms.tasks.Task;

public final class d_2 {
    public static Throwable q(Task<?> task) {
        Exception e = task.getException();
        return e != null ? e : new Exception("Task failed");
    }
}
