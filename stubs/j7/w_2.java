// Stand-in for Firestore's query: a core query bound to its database.
package j7;

import com.google.firebase.firestore.FirebaseFirestore;

public class w_2 {

    public final l7.a0_2 a;
    public final FirebaseFirestore b;

    public w_2(l7.a0_2 a, FirebaseFirestore b) {
        this.a = a;
        this.b = b;
    }
}
