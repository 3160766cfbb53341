// Stand-in for Firebase Auth's Google credential: the Google id token and access token.
package a7;

public class o_2 {

    public final String idToken;
    public final String accessToken;

    public o_2(String idToken, String accessToken) {
        this.idToken = idToken;
        this.accessToken = accessToken;
    }
}
