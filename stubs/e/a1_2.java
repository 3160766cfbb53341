// Stand-in for AppCompat's WindowDecorActionBar: wraps the framework's window-decor bar.
package e;

import android.app.ActionBar;

public class a1_2 extends a5.h_2 {

    public final ActionBar a;

    public a1_2(ActionBar bar) {
        a = bar;
    }
}
