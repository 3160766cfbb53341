// Stand-in for AppCompat's window callback wrapper: keeps the action bar's menu callback.
package e;

import android.app.Activity;
import android.view.Window;

public class d0_2 {

    public final Activity a;
    public Window.Callback b;

    public d0_2(Activity host) {
        a = host;
    }
}
