// Stand-in for AppCompat's AppCompatDelegateImpl: holds the host's action bar state.
package e;

import android.app.Activity;
import android.view.MenuInflater;
import android.view.Window;

public class j0_2 {

    public final Object p;
    public a5.h_2 u;
    public MenuInflater v;
    public CharSequence w;
    public final d0_2 s;

    public j0_2(Activity host) {
        p = host;
        s = new d0_2(host);
    }

    /** Makes the window-decor action bar when the theme asks for one. */
    public void B() {
        if (u == null && p instanceof Activity a && a.getWindow().hasFeature(Window.FEATURE_ACTION_BAR)) {
            u = new a1_2(a.getActionBar());
        }
    }

    public void b() {
        if (p instanceof Activity a) {
            a.invalidateOptionsMenu();
        }
    }
}
