// Stand-in for Firestore's exception type (the in-memory store never fails a listen).
package firestore;

public class FirestoreException extends Exception {
}
