// Stand-in for Firebase Auth's user base class.
package a7;

public abstract class l_2 {
}
