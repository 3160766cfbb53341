// Stand-in for the compiler's int-coded enum compare: whether two codes are the same.
package s;

public final class j_2 {

    public static boolean b(int a, int b) {
        return a == b;
    }
}
