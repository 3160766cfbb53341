// Stand-in for Firestore's query filter: c() lists its flat field filters.
package l7;

import java.util.List;

public abstract class o_2 {
    public abstract List<n_2> c();
}
