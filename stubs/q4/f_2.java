// Stand-in for Play services' version constant: the Play services version the app asks for.
package q4;

public final class f_2 {

    public static final int a = 12451000;
}
