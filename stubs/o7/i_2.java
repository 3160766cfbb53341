// Stand-in for Firestore's document key: a path with an even, non-zero number of segments.
package o7;

public final class i_2 {

    public final o_2 path;

    public i_2(o_2 path) {
        if (!e(path)) {
            throw new IllegalArgumentException("Not a document path: '" + path + "'");
        }
        this.path = path;
    }

    public static boolean e(o_2 path) {
        return !path.a.isEmpty() && path.a.size() % 2 == 0;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof i_2 && path.a.equals(((i_2) o).path.a);
    }

    @Override
    public int hashCode() {
        return path.a.hashCode();
    }

    @Override
    public String toString() {
        return path.toString();
    }
}
