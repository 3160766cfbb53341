// Stand-in for Firebase Auth's user profile: display name and e-mail.
package b7;

public class UserInfo {

    /** Display name. */
    public final String c;
    /** E-mail. */
    public final String e;

    public UserInfo(String displayName, String email) {
        this.c = displayName;
        this.e = email;
    }
}
