// Stand-in for Google sign-in's options: what the sign-in screen is asked for.
package com.google.android.gms.auth.api.signin;

import java.io.Serializable;

public class GoogleSignInOptions implements Serializable {

    /** The options the app signs in with: an id token for its web client, plus the e-mail. */
    public static final GoogleSignInOptions ID_TOKEN_AND_EMAIL =
            new GoogleSignInOptions("solredor-web-client.apps.googleusercontent.com", true);

    /** Web client id an id token is asked for, or null for none. */
    public final String serverClientId;
    public final boolean requestEmail;

    public GoogleSignInOptions(String serverClientId, boolean requestEmail) {
        this.serverClientId = serverClientId;
        this.requestEmail = requestEmail;
    }
}
