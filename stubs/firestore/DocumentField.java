// Stand-in for Firestore's field path (the same class as j7.j_2).
package firestore;

public class DocumentField extends j7.j_2 {

    public final o7.l_2 path;

    private DocumentField(String name) {
        super(name);
        path = a;
    }

    public static DocumentField fromName(String name) {
        return new DocumentField(name);
    }
}
