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

import a7.l_2;
import a7.o_2;
import analytics.internal.y5_2;
import b7.UserInfo;
import b7.b_2;

public class FirebaseAuth {

    public interface AuthStateListener {
        void onAuthStateChanged(FirebaseAuth auth);
    }

    private static FirebaseAuth instance;

    /** The signed-in user, or null. */
    public volatile l_2 f;
    /** Auth state listeners. */
    public final List<AuthStateListener> d = new CopyOnWriteArrayList<>();
    /** Runs on the main thread. */
    public final Executor u = r -> new Handler(Looper.getMainLooper()).post(r);

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) {
            instance = new FirebaseAuth();
        }
        return instance;
    }

    /** Signs in with the user the credential's id token names; fails on a token it cannot read. */
    public Task<l_2> e(o_2 credential) {
        TaskCompletionSource<l_2> source = new TaskCompletionSource<>();
        b_2 user;
        try {
            user = new b_2(readToken(credential.idToken));
        } catch (Exception e) {
            source.setException(new IllegalArgumentException("Invalid id token", e));
            return source.getTask();
        }
        f = user;
        notifyListeners();
        source.setResult(user);
        return source.getTask();
    }

    public void signOut() {
        f = null;
        notifyListeners();
    }

    private void notifyListeners() {
        for (AuthStateListener listener : d) {
            u.execute(new y5_2(1, this, listener));
        }
    }

    private static UserInfo readToken(String token) throws Exception {
        String[] parts = token.split("\\.", -1);
        if (parts.length != 3) {
            throw new IllegalArgumentException("Expected three parts, got " + parts.length);
        }
        int flags = Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING;
        JSONObject claims = new JSONObject(new String(Base64.decode(parts[1], flags), StandardCharsets.UTF_8));
        String email = claims.getString("email");
        return new UserInfo(claims.optString("name", email), email);
    }
}
