// Stand-in for Firestore's internal field path: names one top-level field.
package o7;

public final class l_2 {

    /** The document-key path. */
    public static final l_2 b = new l_2("__name__");
    public static final l_2 c = new l_2("");

    public final String name;

    public l_2(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof l_2 && name.equals(((l_2) o).name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }
}
