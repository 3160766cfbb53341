// Stand-in for Google sign-in's client: holds the options and signs the Google account out.
package com.google.android.gms.auth.api.signin;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class GoogleSignInClient {

    private final Context context;
    private final GoogleSignInOptions options;

    public GoogleSignInClient(Context context, GoogleSignInOptions options) {
        this.context = context.getApplicationContext();
        this.options = options;
    }

    /** Which sign-in screen to use: 4 is the standard Google sign-in screen. */
    public int getSignInMode() {
        return 4;
    }

    public Context getApplicationContext() {
        return context;
    }

    public GoogleSignInOptions getApiOptions() {
        return options;
    }

    /** Nothing of the Google account is kept on this side, so the sign-out is complete at once. */
    public Task<Void> signOut() {
        // Play services clears its stored account first; this task is already complete.
        return Tasks.forResult(null);
    }
}
