// Stand-in for AppCompat's AppCompatActivity: a framework Activity with an AppCompatDelegateImpl.
package androidx.appcompat.app;

import android.app.Activity;

/**
 * AppCompat's real AppCompatActivity extends FragmentActivity, not Activity.
 */
public class AppCompatActivity extends Activity {

    private AppCompatDelegateImpl delegate;

    /** The delegate, made on first use. */
    public AppCompatDelegateImpl getDelegate() {
        if (delegate == null) {
            delegate = new AppCompatDelegateImpl(this);
        }
        return delegate;
    }
}
