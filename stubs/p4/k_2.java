// Stand-in for Google sign-in's intent helper: the Intent that opens the Google sign-in screen.
package p4;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

public final class k_2 {

    public static final Logger a = new Logger("GoogleSignInCommon");

    public static Intent a(Context context, GoogleSignInOptions options) {
        a.a("getSignInIntent()", new Object[0]);
        Intent intent = new Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN");
        intent.setPackage("com.google.android.gms");
        intent.putExtra("config", options);
        return intent;
    }

    /** Debug logger with a fixed tag. */
    public static final class Logger {

        private final String tag;

        Logger(String tag) {
            this.tag = tag;
        }

        public void a(String format, Object[] args) {
            Log.d(tag, String.format(format, args));
        }
    }
}
