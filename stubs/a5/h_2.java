// Stand-in for AppCompat's ActionBar base class.
package a5;

public class h_2 {

    /** Called when the bar is replaced; this base holds nothing to release. */
    public void x() {
    }
}
