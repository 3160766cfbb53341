// Stand-in for Firestore's core query: a collection path, filters and a limit, run against the store.
package l7;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import model.Document;
import model.StoredDocument;

public final class a0_2 {

    /** Order-by clauses: the store orders by document id, so there are none. */
    public final List<Object> a = Collections.emptyList();
    public final List<o_2> d;
    public final o7.o_2 e;
    /** Collection group: never used, so null. */
    public final String f = null;
    /** Limit type: 1 first, 2 last. */
    public final int h = 1;
    private final long limit;

    public a0_2(o7.o_2 path) {
        this(path, Collections.emptyList(), -1);
    }

    private a0_2(o7.o_2 e, List<o_2> d, long limit) {
        this.e = e;
        this.d = d;
        this.limit = limit;
    }

    public a0_2 c(o_2 filter) {
        List<o_2> filters = new ArrayList<>(d);
        filters.add(filter);
        return new a0_2(e, Collections.unmodifiableList(filters), limit);
    }

    public a0_2 f(long limit) {
        return new a0_2(e, d, limit);
    }

    boolean covers(o7.i_2 key) {
        List<String> segments = key.path.a;
        return segments.subList(0, segments.size() - 1).equals(e.a);
    }

    /** The query result: the matching documents in id order, at most the limit. */
    List<Document> results(Iterable<StoredDocument> documents) {
        List<Document> matches = new ArrayList<>();
        for (StoredDocument document : documents) {
            if (limit >= 0 && matches.size() >= limit) {
                break;
            }
            boolean match = covers(document.key);
            for (o_2 filter : d) {
                for (n_2 flat : filter.c()) {
                    match &= flat.matches(document);
                }
            }
            if (match) {
                matches.add(document);
            }
        }
        return Collections.unmodifiableList(matches);
    }
}
