// Stand-in for the compiler's string-join helpers.
package a0;

public final class a_2 {

    public static String n(String a, String b, String c) {
        return a + b + c;
    }

    public static StringBuilder r(String a, String b, String c) {
        return new StringBuilder(a).append(b).append(c);
    }

    public static String o(StringBuilder a, String b, String c) {
        return a.append(b).append(c).toString();
    }
}
