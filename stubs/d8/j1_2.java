// Stand-in for Firestore's wire value under its other name (see proto.StoredValue).
package d8;

public class j1_2 extends proto.StoredValue {

    public j1_2(Object value) {
        super(value);
    }
}
