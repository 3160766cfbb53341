// Stand-in for the app's Google sign-in options: an id token for the web client, plus the e-mail.
package j3;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

public final class a_2 {

    public static final GoogleSignInOptions a =
            new GoogleSignInOptions("solredor-web-client.apps.googleusercontent.com", true);
}
