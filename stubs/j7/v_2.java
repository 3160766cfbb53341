// Stand-in for Firestore's one-shot get: the first query result completes the task and ends the listen.
package j7;

import com.google.android.gms.tasks.TaskCompletionSource;

import firestore.FirestoreException;
import firestore.SnapshotListener;
import registration.SnapshotRegistration;

public final class v_2 implements SnapshotListener {

    private final TaskCompletionSource<Object> result;
    private final TaskCompletionSource<Object> registration;

    public v_2(TaskCompletionSource<Object> result, TaskCompletionSource<Object> registration) {
        this.result = result;
        this.registration = registration;
    }

    /** The value is the query result: a List of model.Document (see l7.a0_2). */
    @Override
    public void onEvent(Object value, FirestoreException e) {
        if (result.getTask().isComplete()) {
            return;
        }
        // No blocking wait: the registration may get its result only after this runs.
        registration.getTask().addOnSuccessListener(r -> ((SnapshotRegistration) r).remove());
        if (e != null) {
            result.setException(e);
        } else {
            result.setResult(value);
        }
    }
}
