// Stand-in for Firestore's event listener: gets each snapshot (or query result) or an error.
package firestore;

public interface SnapshotListener {
    void onEvent(Object value, FirestoreException e);
}
