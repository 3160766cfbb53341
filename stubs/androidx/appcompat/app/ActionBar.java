// Stand-in for AppCompat's ActionBar base class.
package androidx.appcompat.app;

public class ActionBar {

    /** Called when the bar is replaced; this base holds nothing to release. */
    public void onDestroy() {
    }
}
