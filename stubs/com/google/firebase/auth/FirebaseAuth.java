// Stand-in for Firebase Auth: signs in from a Google id token and tells the auth state listeners.
package com.google.firebase.auth;

import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

public class FirebaseAuth {

    public interface AuthStateListener {
        void onAuthStateChanged(FirebaseAuth auth);
    }

    private static FirebaseAuth instance;

    /** The signed-in user, or null. */
    public volatile FirebaseUser currentUser;
    /** Auth state listeners. */
    public final List<AuthStateListener> authStateListeners = new CopyOnWriteArrayList<>();
    /** Runs on the main thread. */
    public final Executor uiExecutor = r -> new Handler(Looper.getMainLooper()).post(r);

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) {
            instance = new FirebaseAuth();
        }
        return instance;
    }

    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    /** Signs in with the user the credential's id token names; fails on a token it cannot read. */
    public Task<FirebaseUser> signInWithCredential(GoogleAuthCredential credential) {
        // The returned task is already complete, unlike Firebase Auth, whose sign-in task
        // completes later, after its servers reply.
        TaskCompletionSource<FirebaseUser> source = new TaskCompletionSource<>();
        FirebaseUser user;
        try {
            user = readToken(credential.idToken);
        } catch (Exception e) {
            source.setException(new IllegalArgumentException("Invalid id token", e));
            return source.getTask();
        }
        currentUser = user;
        notifyListeners();
        source.setResult(user);
        return source.getTask();
    }

    public void signOut() {
        currentUser = null;
        notifyListeners();
    }

    private void notifyListeners() {
        for (AuthStateListener listener : authStateListeners) {
            uiExecutor.execute(new AuthStateNotifier(1, this, listener));
        }
    }

    /**
     * Only the payload's email and name claims are read, with no check of signature, issuer or
     * expiry, unlike Firebase Auth, whose servers verify the token.
     */
    private static FirebaseUser readToken(String token) throws Exception {
        String[] parts = token.split("\\.", -1);
        if (parts.length != 3) {
            throw new IllegalArgumentException("Expected three parts, got " + parts.length);
        }
        int flags = Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING;
        JSONObject claims = new JSONObject(new String(Base64.decode(parts[1], flags), StandardCharsets.UTF_8));
        String email = claims.getString("email");
        return new FirebaseUser(claims.optString("name", email), email);
    }
}
