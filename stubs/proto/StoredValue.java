// Stand-in for Firestore's wire value: a plain value (null, String, Boolean, Long, Double, List, Map, or a key).
package proto;

import java.util.Objects;

public class StoredValue {

    public final Object value;

    public StoredValue(Object value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof StoredValue && Objects.equals(value, ((StoredValue) o).value);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(value);
    }
}
