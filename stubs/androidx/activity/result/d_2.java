// Stand-in for Firestore's parse accumulator: the source and the field transforms found (none here).
package androidx.activity.result;

import java.util.ArrayList;

public final class d_2 {

    public final l7.i0_2 a;
    public final ArrayList<Object> c = new ArrayList<>();

    public d_2(l7.i0_2 a) {
        this.a = a;
    }
}
