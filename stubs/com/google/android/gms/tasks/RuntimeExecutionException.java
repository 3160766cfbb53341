// Stand-in for the Play services exception that getResult() throws for a failed task.
package com.google.android.gms.tasks;

public final class RuntimeExecutionException extends RuntimeException {

    public RuntimeExecutionException(Throwable cause) {
        super(cause);
    }
}
