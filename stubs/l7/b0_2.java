// Stand-in for Firestore's core query listener: a query and where its results go (options change nothing here).
package l7;

public final class b0_2 {

    final a0_2 query;
    final d_2 listener;

    public b0_2(a0_2 query, o2.l_2 options, d_2 listener) {
        this.query = query;
        this.listener = listener;
    }
}
