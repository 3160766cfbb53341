// Stand-in for Firestore's parse context: the accumulator and the field path being parsed.
package y0;

public final class b_2 {

    public final androidx.activity.result.d_2 a;
    public final o7.l_2 b;

    public b_2(androidx.activity.result.d_2 a, o7.l_2 b) {
        this.a = a;
        this.b = b;
    }
}
