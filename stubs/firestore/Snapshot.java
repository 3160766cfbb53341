// Stand-in for Firestore's document snapshot: one stored version of a document (or none) and its origin.
package firestore;

import com.google.firebase.firestore.FirebaseFirestore;

import java.util.LinkedHashMap;
import java.util.Map;

import convert.ValueReader;
import model.StoredDocument;

public class Snapshot {

    public final Metadata metadata;
    /** The document, or null when it does not exist. */
    public final StoredDocument document;
    public final FirebaseFirestore firestore;

    public Snapshot(FirebaseFirestore firestore, StoredDocument document, boolean fromCache) {
        this.firestore = firestore;
        this.document = document;
        this.metadata = new Metadata(fromCache);
    }

    /** The fields as plain values, or null when the document does not exist. */
    public Map<String, Object> getData() {
        if (document == null) {
            return null;
        }
        ValueReader reader = new ValueReader(0, firestore, TimestampBehavior.NONE);
        Map<String, Object> data = new LinkedHashMap<>();
        document.data.forEach((field, value) -> data.put(field.name, reader.read(value)));
        return data;
    }

    public static final class Metadata {
        /** Writes reach the store at once, so none is ever pending. */
        public final boolean hasPendingWrites;
        /** True for the first snapshot a listener gets when it attaches. */
        public final boolean fromCache;

        Metadata(boolean fromCache) {
            this.hasPendingWrites = false;
            this.fromCache = fromCache;
        }
    }
}
