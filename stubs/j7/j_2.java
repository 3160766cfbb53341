// Stand-in for Firestore's public field path: names a top-level field.
package j7;

public class j_2 {

    public final o7.l_2 a;

    protected j_2(String name) {
        if (name == null || name.isEmpty()) {
            throw new IllegalArgumentException("Invalid field path: '" + name + "'");
        }
        a = new o7.l_2(name);
    }

    public static j_2 a(String name) {
        return new j_2(name);
    }
}
