// Stand-in for Firestore's wire value: a plain value (null, String, Boolean, Long, Double, List, Map, or a key).
package proto;

public class StoredValue {

    public final Object value;

    public StoredValue(Object value) {
        this.value = value;
    }
}
