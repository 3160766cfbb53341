// Stand-in for Firebase Auth's signed-in user, built from the id token's claims.
package b7;

import a7.l_2;

public class b_2 extends l_2 {

    public final UserInfo b;

    public b_2(UserInfo info) {
        this.b = info;
    }
}
