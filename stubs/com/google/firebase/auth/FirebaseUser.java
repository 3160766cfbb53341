// Stand-in for Firebase Auth's signed-in user, built from the id token's claims.
package com.google.firebase.auth;

public class FirebaseUser {

    private final String displayName;
    private final String email;

    public FirebaseUser(String displayName, String email) {
        this.displayName = displayName;
        this.email = email;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getEmail() {
        return email;
    }
}
