// Stand-in for AppCompat's AppCompatDelegateImpl: holds the host's action bar state.
package androidx.appcompat.app;

import android.app.Activity;
import android.view.MenuInflater;
import android.view.Window;

public class AppCompatDelegateImpl {

    public final Object mHost;
    public ActionBar mActionBar;
    public MenuInflater mMenuInflater;
    public CharSequence mTitle;
    public final AppCompatWindowCallback mAppCompatWindowCallback;

    public AppCompatDelegateImpl(Activity host) {
        mHost = host;
        mAppCompatWindowCallback = new AppCompatWindowCallback(host);
    }

    /** Makes the window-decor action bar when the theme asks for one. */
    public void initWindowDecorActionBar() {
        // Wraps the framework window-decor bar, whereas AppCompat builds its own bar over its
        // decor views.
        if (mActionBar == null && mHost instanceof Activity a && a.getWindow().hasFeature(Window.FEATURE_ACTION_BAR)) {
            mActionBar = new WindowDecorActionBar(a.getActionBar());
        }
    }

    public void invalidateOptionsMenu() {
        if (mHost instanceof Activity a) {
            a.invalidateOptionsMenu();
        }
    }

    /** The window callback wrapper: keeps the action bar's menu callback. */
    public static class AppCompatWindowCallback {

        public final Activity host;
        public Window.Callback mActionBarCallback;

        public AppCompatWindowCallback(Activity host) {
            this.host = host;
        }
    }
}
