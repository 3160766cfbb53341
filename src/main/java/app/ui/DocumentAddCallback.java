package app.ui;

import android.util.Log;

import com.solredor.activities.DashboardActivity;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import java.util.HashMap;
import java.util.Map;

import store.DocumentRef;

/**
 * <p>
 * Callback for the document add call in {@link DashboardActivity#createUserDocument()}. On success
 * it gives the new document empty device entries, stores its id and enables the start/stop button.
 */
@SuppressWarnings("NullableProblems")
public final class DocumentAddCallback implements OnFailureListener, OnSuccessListener {

    public final DashboardActivity dashboard;

    /**
     * <p>
     * Creates a new callback instance for the given {@link DashboardActivity}.
     *
     * @param dashboard
     *         The given {@link DashboardActivity} whose Firestore instance and preferences are
     *         used.
     */
    public DocumentAddCallback(final DashboardActivity dashboard) {
        this.dashboard = dashboard;
    }

    @Override
    public final void onFailure(final Exception e) {

        // Try creating the user document again
        e.printStackTrace();
        // Each failure starts one more attempt at once; no count or delay is kept here.
        dashboard.createUserDocument();
    }

    @Override
    public final void onSuccess(final Object result) {
        // The success result is the reference of the newly added document.
        final DocumentRef documentReference = (DocumentRef) result;

        // Both device documents start with empty text
        final Map<String, Object> defaultContent = new HashMap<>();
        // The same map is passed to both set() calls below.
        defaultContent.put("plain_text", "");

        // The new document's id is the last segment of its key path; the device documents are
        // created under it.
        dashboard.firestore.a().document(documentReference.key.path.lastSegment())
                .subcollection().document("desktop").set(defaultContent);

        dashboard.firestore.a().document(documentReference.key.path.lastSegment())
                .subcollection().document("mobile").set(defaultContent);

        // Store the new document id in the preferences for future use
        dashboard.prefs.edit().putString("document_id", documentReference.key.path.lastSegment()).commit();

        Log.d("DashboardActivity", "DocumentSnapshot added with ID: " + documentReference.key.path.lastSegment());
        // The id is kept in memory as well as in the preferences, so later calls need not read it
        // back.
        dashboard.documentId = documentReference.key.path.lastSegment();
        dashboard.startStopButton.setEnabled(true);
    }
}
