// Stand-in for AppCompat's ToolbarActionBar: the framework's Activity.setActionBar does the work.
package e;

import android.app.Activity;
import android.widget.Toolbar;

public class v0_2 extends a5.h_2 {

    private final Activity activity;
    /** The window callback that routes the toolbar's menu to the activity. */
    public final android.view.Window.Callback f;

    public v0_2(Toolbar toolbar, CharSequence title, d0_2 callback) {
        activity = callback.a;
        activity.setActionBar(toolbar);
        toolbar.setTitle(title);
        f = activity.getWindow().getCallback();
    }

    @Override
    public void x() {
        activity.setActionBar(null);
    }
}
