// Stand-in for play-services-tasks's OnCompleteListener: told when a task finishes.
package com.google.android.gms.tasks;

public interface OnCompleteListener<T> {
    void onComplete(Task<T> task);
}
