// Stand-in for Firestore's query event adapter: hands each query result on to the caller's listener.
package j7;

import firestore.FirestoreException;
import firestore.SnapshotListener;

public final class d_2 implements SnapshotListener {

    private final SnapshotListener listener;

    /** The results are already the stand-in's public type, so the query and kind add nothing. */
    public d_2(w_2 query, SnapshotListener listener, int kind) {
        this.listener = listener;
    }

    @Override
    public void onEvent(Object value, FirestoreException e) {
        listener.onEvent(value, e);
    }
}
