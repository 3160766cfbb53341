// Stand-in for Firestore's client and its server: the in-memory documents, listeners and queries.
package l7;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.firestore.FirebaseFirestore;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import firestore.Snapshot;
import firestore.SnapshotListener;
import model.StoredDocument;
import proto.StoredValue;
import registration.SnapshotRegistration;

public final class s_2 {

    /** The work queue: runs each task at once. */
    public final k.a_2 d = new k.a_2();
    private final Map<String, StoredDocument> documents = new TreeMap<>();
    private final List<b0_2> queries = new ArrayList<>();
    private final List<Watch> watches = new ArrayList<>();

    /** Stores the document at once; listeners hear of it on the main thread. */
    public synchronized Task<Void> write(o7.i_2 key, Map<String, Object> fields) {
        Map<o7.l_2, StoredValue> data = new LinkedHashMap<>();
        fields.forEach((name, value) -> data.put(new o7.l_2(name), new StoredValue(s7.k_2.b(value, s7.j_2.d.child(name)))));
        documents.put(key.toString(), new StoredDocument(key, data));
        for (Watch watch : watches) {
            if (watch.key.equals(key)) {
                post(watch, false);
            }
        }
        for (b0_2 query : queries) {
            if (query.query.covers(key)) {
                post(query);
            }
        }
        // The task is already complete on return, unlike Firestore, whose write task completes
        // when the server acknowledges the write.
        return Tasks.forResult(null);
    }

    synchronized void listen(b0_2 query) {
        queries.add(query);
        post(query);
    }

    synchronized void unlisten(b0_2 query) {
        queries.remove(query);
    }

    public synchronized SnapshotRegistration watch(FirebaseFirestore firestore, o7.i_2 key, SnapshotListener listener) {
        Watch watch = new Watch(firestore, key, listener);
        watches.add(watch);
        post(watch, true);
        return watch;
    }

    private void post(b0_2 query) {
        Object results = query.query.results(documents.values());
        onMain(query, () -> query.listener.onEvent(results, null));
    }

    private void post(Watch watch, boolean fromCache) {
        Snapshot snapshot = new Snapshot(watch.firestore, documents.get(watch.key.toString()), fromCache);
        onMain(watch, () -> watch.listener.onEvent(snapshot, null));
    }

    /** Runs the delivery on the main thread if the registration is still there by then. */
    private void onMain(Object registration, Runnable delivery) {
        new Handler(Looper.getMainLooper()).post(() -> {
            synchronized (this) {
                if (!queries.contains(registration) && !watches.contains(registration)) {
                    return;
                }
            }
            delivery.run();
        });
    }

    private final class Watch implements SnapshotRegistration {
        final FirebaseFirestore firestore;
        final o7.i_2 key;
        final SnapshotListener listener;

        Watch(FirebaseFirestore firestore, o7.i_2 key, SnapshotListener listener) {
            this.firestore = firestore;
            this.key = key;
            this.listener = listener;
        }

        @Override
        public void remove() {
            synchronized (s_2.this) {
                watches.remove(this);
            }
        }
    }
}
