// Stand-in for AppCompat's ToolbarActionBar: the framework's Activity.setActionBar does the work.
package androidx.appcompat.app;

import android.app.Activity;
import android.view.Window;
import android.widget.Toolbar;

public class ToolbarActionBar extends ActionBar {

    private final Activity activity;
    /** The window callback that routes the toolbar's menu to the activity. */
    public final Window.Callback mMenuCallback;

    public ToolbarActionBar(Toolbar toolbar, CharSequence title, AppCompatDelegateImpl.AppCompatWindowCallback callback) {
        activity = callback.host;
        // AppCompat's ToolbarActionBar drives the toolbar itself and never calls the framework's
        // Activity.setActionBar.
        activity.setActionBar(toolbar);
        toolbar.setTitle(title);
        mMenuCallback = activity.getWindow().getCallback();
    }

    @Override
    public void onDestroy() {
        activity.setActionBar(null);
    }
}
