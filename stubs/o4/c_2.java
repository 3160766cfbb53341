// Stand-in for Google sign-in's result: the returned status and the account, if any.
package o4;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

public class c_2 {

    public final Status a;
    public final GoogleSignInAccount b;

    public c_2(GoogleSignInAccount account, Status status) {
        this.a = status;
        this.b = account;
    }
}
