// Stand-in for Firestore's async event listener: passes each event on through its executor.
package l7;

import java.util.concurrent.Executor;

import firestore.FirestoreException;
import firestore.SnapshotListener;

public final class d_2 implements SnapshotListener {

    private final Executor executor;
    private final SnapshotListener listener;

    public d_2(Executor executor, SnapshotListener listener) {
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public void onEvent(Object value, FirestoreException e) {
        executor.execute(() -> listener.onEvent(value, e));
    }
}
