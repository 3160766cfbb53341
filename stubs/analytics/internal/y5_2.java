// Stand-in for Firebase Auth's listener notification: tells one listener the current auth state.
package analytics.internal;

import com.google.firebase.auth.FirebaseAuth;

public final class y5_2 implements Runnable {

    private final FirebaseAuth b;
    private final FirebaseAuth.AuthStateListener c;

    /** kind: which notification (1, auth state, is the only one). */
    public y5_2(int kind, FirebaseAuth auth, FirebaseAuth.AuthStateListener listener) {
        this.b = auth;
        this.c = listener;
    }

    @Override
    public void run() {
        c.onAuthStateChanged(b);
    }
}
