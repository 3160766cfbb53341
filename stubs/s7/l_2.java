// Stand-in for Firestore's executors: b runs each task at once.
package s7;

public final class l_2 {
    public static final k.a_2 b = new k.a_2();
}
