// Stand-in for Firestore's stored document: its key and its fields (one immutable version).
package model;

import java.util.Collections;
import java.util.Map;

import proto.StoredValue;

public class StoredDocument extends Document {

    public final Map<o7.l_2, StoredValue> data;

    public StoredDocument(o7.i_2 key, Map<o7.l_2, StoredValue> data) {
        super(key);
        this.data = Collections.unmodifiableMap(data);
    }
}
