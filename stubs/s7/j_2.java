// Stand-in for Firestore's mapper error path: the field a value sits in.
package s7;

public final class j_2 {

    public static final j_2 d = new j_2("");

    final String path;

    private j_2(String path) {
        this.path = path;
    }

    public j_2 child(String name) {
        return new j_2(path.isEmpty() ? name : path + "." + name);
    }
}
