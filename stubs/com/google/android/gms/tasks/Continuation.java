// Stand-in for the Play services Tasks continuation: turns a completed task into a new result.
package com.google.android.gms.tasks;

public interface Continuation<T, R> {
    R then(Task<T> task) throws Exception;
}
