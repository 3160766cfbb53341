// Stand-in for Firestore's field filter: field, operator, value.
package l7;

import java.util.Collections;
import java.util.List;

import model.StoredDocument;
import proto.StoredValue;

public final class n_2 extends o_2 {

    public final m_2 a;
    private final o7.l_2 path;
    private final StoredValue value;

    private n_2(o7.l_2 path, m_2 a, StoredValue value) {
        this.path = path;
        this.a = a;
        this.value = value;
    }

    public static n_2 e(o7.l_2 path, m_2 operator, StoredValue value) {
        return new n_2(path, operator, value);
    }

    @Override
    public List<n_2> c() {
        return Collections.singletonList(this);
    }

    /** A missing field never matches; "__name__" is the document's key. */
    boolean matches(StoredDocument document) {
        StoredValue actual = path.equals(o7.l_2.b) ? new StoredValue(document.key) : document.data.get(path);
        return actual != null && a.test(actual.value, value.value);
    }
}
