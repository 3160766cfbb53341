// Stand-in for Firestore's value reader: gives a stored value back as a plain Java value.
package convert;

import com.google.firebase.firestore.FirebaseFirestore;

import firestore.TimestampBehavior;
import proto.StoredValue;

public class ValueReader {

    /** The store keeps no timestamps or references, so the arguments change nothing. */
    public ValueReader(int flags, FirebaseFirestore firestore, TimestampBehavior behavior) {
    }

    public Object read(StoredValue value) {
        return value.value;
    }
}
