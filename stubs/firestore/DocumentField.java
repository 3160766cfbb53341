// Stand-in for Firestore's field path: names a top-level field.
package firestore;

public class DocumentField {

    public final o7.l_2 path;

    private DocumentField(String name) {
        if (name == null || name.isEmpty()) {
            throw new IllegalArgumentException("Invalid field path: '" + name + "'");
        }
        path = new o7.l_2(name);
    }

    public static DocumentField fromName(String name) {
        return new DocumentField(name);
    }
}
