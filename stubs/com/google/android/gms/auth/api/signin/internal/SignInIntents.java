// Stand-in for Google sign-in's intent helper: the Intent that opens the Google sign-in screen.
package com.google.android.gms.auth.api.signin.internal;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

public final class SignInIntents {

    public static final Logger LOGGER = new Logger("GoogleSignInCommon");

    public static Intent getSignInIntent(Context context, GoogleSignInOptions options) {
        LOGGER.d("getSignInIntent()");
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

        public void d(String format, Object... args) {
            Log.d(tag, String.format(format, args));
        }
    }
}
