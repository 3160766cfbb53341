// Stand-in for the Play services precondition checks.
package y4;

public final class a_2 {

    public static void B(boolean condition, String message) {
        if (!condition) {
            throw new IllegalStateException(message);
        }
    }
}
