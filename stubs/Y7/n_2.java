// Stand-in for the Flutter Firebase plugin's task helpers: a passes a task's void result or failure on, b its value or failure.
package Y7;

import com.google.android.gms.tasks.Task;

public class n_2 {
    public static void a(Task<?> task, f_2 callback) {
        callback.invoke(task.isSuccessful() ? kotlin.Unit.INSTANCE : U.p_2.h(R7.d_2.q(task)));
    }

    public static void b(Task<?> task, f_2 callback) {
        callback.invoke(task.isSuccessful() ? task.getResult() : U.p_2.h(R7.d_2.q(task)));
    }
}
