// Stand-in for the Play services API call; run() gives its Result.
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.b_2;
import com.google.android.gms.common.api.i_2;
import com.google.android.gms.common.api.o_2;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public abstract class d_2 {
    private final i_2 api;
    private final o_2 apiClient;
    private final TaskCompletionSource<Result> result = new TaskCompletionSource<>();

    protected d_2(i_2 api, o_2 apiClient) {
        this.api = api;
        this.apiClient = apiClient;
    }

    protected abstract void doExecute(b_2 client);

    public abstract Result createFailedResult(Status status);

    public void setResult(Object result) {
        setResult((Result) result);
    }

    public final void setResult(Result result) {
        this.result.setResult(result);
    }

    /** Runs on the API's client; none fails with status 17, a failing call with 8. */
    public final Task<Result> run() {
        b_2 client = apiClient.getClient(api);
        if (client == null) {
            setResult(createFailedResult(new Status(17)));
            return result.getTask();
        }
        try {
            doExecute(client);
        } catch (RuntimeException e) {
            setResult(createFailedResult(new Status(8)));
        }
        return result.getTask();
    }
}
