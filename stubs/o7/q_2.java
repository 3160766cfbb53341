// Stand-in for Firestore's value helpers: a reference value for a document key.
package o7;

public final class q_2 {

    /** One database per process, so the key alone names the document. */
    public static proto.StoredValue j(String database, i_2 key) {
        return new proto.StoredValue(key);
    }
}
