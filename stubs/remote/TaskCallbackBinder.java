// Stand-in for Play services's TaskCallbackBinder: the status-callback binder that settles its task.
package remote;

import android.os.Binder;
import android.os.Parcel;
import com.google.android.gms.tasks.TaskCompletionSource;

public class TaskCallbackBinder extends Binder {
    private final TaskCompletionSource<Object> source;

    @SuppressWarnings("unchecked")
    public TaskCallbackBinder(int kind, TaskCompletionSource<?> source) {
        this.source = (TaskCompletionSource<Object>) source;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        int status = data.readInt();
        if (status == 0) {
            source.setResult(null);
        } else {
            source.setException(new IllegalStateException(String.valueOf(status)));
        }
        return true;
    }
}
