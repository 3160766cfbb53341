// Stand-in for Firestore's collection reference: a query over one collection that names its documents.
package j7;

import com.google.firebase.firestore.FirebaseFirestore;

import store.DocumentRef;

public class b_2 extends w_2 {

    public b_2(o7.o_2 path, FirebaseFirestore firestore) {
        super(new l7.a0_2(path), firestore);
    }

    public DocumentRef document(String id) {
        return new DocumentRef(new o7.i_2(a.e.b(o7.o_2.l(id))), b);
    }
}
