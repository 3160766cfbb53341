// Stand-in for Firestore's document reference under its other name (see store.DocumentRef).
package j7;

import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.FirebaseFirestore;

import java.util.Map;

public class e_2 extends store.DocumentRef {

    public final o7.i_2 a;

    public e_2(o7.i_2 key, FirebaseFirestore firestore) {
        super(key, firestore);
        a = key;
    }

    public Task<Void> c(Map<String, Object> data) {
        return set(data);
    }
}
