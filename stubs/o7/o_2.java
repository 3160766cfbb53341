// Stand-in for Firestore's resource path: slash-separated segments.
package o7;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class o_2 {

    public final List<String> a;

    private o_2(List<String> a) {
        this.a = Collections.unmodifiableList(a);
    }

    /** Parses "a/b/c"; empty segments are skipped. */
    public static o_2 l(String path) {
        List<String> segments = new ArrayList<>();
        // A doubled slash is dropped here, whereas Firestore's own parser throws for a path
        // containing "//".
        for (String segment : path.split("/")) {
            if (!segment.isEmpty()) {
                segments.add(segment);
            }
        }
        return new o_2(segments);
    }

    public o_2 b(o_2 tail) {
        List<String> segments = new ArrayList<>(a);
        segments.addAll(tail.a);
        return new o_2(segments);
    }

    public String lastSegment() {
        return a.get(a.size() - 1);
    }

    @Override
    public String toString() {
        return String.join("/", a);
    }
}
