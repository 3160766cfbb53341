// Stand-in for AppCompat's AppCompatActivity: a framework Activity with a j0_2 delegate.
package e;

import android.app.Activity;

public class n_2 extends Activity {

    private j0_2 delegate;

    /** The delegate, made on first use. */
    public j0_2 o() {
        if (delegate == null) {
            delegate = new j0_2(this);
        }
        return delegate;
    }
}
