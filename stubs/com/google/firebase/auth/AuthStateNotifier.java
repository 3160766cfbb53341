// Stand-in for Firebase Auth's listener notification: tells one listener the current auth state.
package com.google.firebase.auth;

public final class AuthStateNotifier implements Runnable {

    private final FirebaseAuth auth;
    private final FirebaseAuth.AuthStateListener listener;

    /** kind: which notification (1, auth state, is the only one). */
    public AuthStateNotifier(int kind, FirebaseAuth auth, FirebaseAuth.AuthStateListener listener) {
        this.auth = auth;
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.onAuthStateChanged(auth);
    }
}
