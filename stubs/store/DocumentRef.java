// Stand-in for Firestore's document reference: a document path in the in-memory store.
package store;

import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.FirebaseFirestore;

import java.util.Map;

import firestore.SnapshotListener;
import registration.SnapshotRegistration;

public class DocumentRef {

    public final o7.i_2 key;
    public final FirebaseFirestore firestore;

    public DocumentRef(o7.i_2 key, FirebaseFirestore firestore) {
        this.key = key;
        this.firestore = firestore;
    }

    /** The "devices" sub-collection of this document. */
    public j7.b_2 collection() {
        return new j7.b_2(key.path.b(o7.o_2.l("devices")), firestore);
    }

    public j7.b_2 subcollection() {
        return collection();
    }

    /** Replaces the document's fields with these. */
    public Task<Void> set(Map<String, Object> data) {
        return firestore.i.write(key, data);
    }

    public SnapshotRegistration listen(SnapshotListener listener) {
        return firestore.i.watch(firestore, key, listener);
    }
}
