// Stand-in for Cloud Firestore's entry point: one in-memory database per process.
package com.google.firebase.firestore;

import firestore.Settings;

public class FirebaseFirestore {

    private static FirebaseFirestore instance;

    /** Database id. */
    public final String b = "(default)";
    public final a4.x_2 g = new a4.x_2();
    /** The client, which holds the store. */
    public final l7.s_2 i = new l7.s_2();
    private Settings settings;

    public static synchronized FirebaseFirestore getInstance() {
        if (instance == null) {
            instance = new FirebaseFirestore();
        }
        return instance;
    }

    public void setFirestoreSettings(Settings settings) {
        // Settings can be replaced at any time here, whereas Firestore throws once the instance
        // has started.
        this.settings = java.util.Objects.requireNonNull(settings);
    }

    /** The root collection "users". */
    public j7.b_2 a() {
        return new j7.b_2(o7.o_2.l("users"), this);
    }
}
