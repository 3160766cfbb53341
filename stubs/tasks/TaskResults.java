// Stand-in for the Play services task helper.
package tasks;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class TaskResults {
    public static <T> void complete(Status status, T value, TaskCompletionSource<T> source) {
        if (status.isSuccess()) {
            source.setResult(value);
        } else {
            // This always gives a plain ApiException, whereas Play services gives
            // ResolvableApiException for a status with a resolution.
            source.setException(new ApiException(status));
        }
    }
}
