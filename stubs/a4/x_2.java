// Stand-in for Firestore's user-data reader: wraps a mapped plain value as a stored value.
package a4;

public final class x_2 {

    /** value is already plain (see s7.k_2.b); the stand-in has no field transforms to record. */
    public proto.StoredValue m(Object value, y0.b_2 context) {
        return new proto.StoredValue(value);
    }
}
