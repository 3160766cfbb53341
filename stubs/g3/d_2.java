// Stand-in for Google sign-in's entry points: the sign-in client and the failure exception.
package g3;

import android.app.Activity;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

public final class d_2 {

    public static o4.a_2 t(Activity activity, GoogleSignInOptions options) {
        return new o4.a_2(activity, options);
    }

    public static ApiException s(Status status) {
        return new ApiException(status);
    }
}
