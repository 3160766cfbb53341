/*
 * One class fills two Play services task roles, chosen by the opcode passed at construction. As an
 * OnCompleteListener with opcode 1, it finishes the dashboard's user-document look-up, with target
 * being the DashboardActivity. As a Continuation with opcode 5, it turns a finished write into
 * target, the value it was built with. Each entry point throws UnsupportedOperationException for
 * the other opcode, so an instance may only be registered in the role its opcode names.
 */
package app.ui;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.solredor.activities.DashboardActivity;

import java.util.List;

import model.Document;

/**
 * Task callbacks picked by opcode: 1 handles the dashboard's e-mail look-up, 5 hands on a written
 * document reference.
 */
@SuppressWarnings({"rawtypes", "NullableProblems"})
public final class DocumentTaskCallback implements OnCompleteListener, Continuation {

    private final Object target;
    private final int opcode;

    public DocumentTaskCallback(Object target, int opcode) {
        this.target = target;
        this.opcode = opcode;
    }

    /**
     * Opcode 1: the look-up result is a list of the matching documents. The first one's id is kept;
     * none means a new user, whose document is created. A failure is left to DocumentAddCallback.
     */
    @Override
    public void onComplete(Task task) {
        if (opcode != 1) {
            throw new UnsupportedOperationException("opcode " + opcode);
        }
        if (!task.isSuccessful()) {
            return;
        }
        DashboardActivity dashboard = (DashboardActivity) target;
        List documents = (List) task.getResult();
        if (documents.isEmpty()) {
            dashboard.createUserDocument();
            return;
        }
        // The id is the last segment of the document key's path, so a key ending in .../B123 gives
        // "B123".
        String id = ((Document) documents.get(0)).key.path.lastSegment();
        dashboard.documentId = id;
        // commit() writes the preference before it returns, so the cached id is in place by the
        // time the button is enabled on the next line.
        dashboard.prefs.edit().putString("document_id", id).commit();
        dashboard.startStopButton.setEnabled(true);
    }

    /** Opcode 5: getResult() rethrows a failed write; otherwise the continued task gets the reference. */
    @Override
    public Object then(Task task) {
        if (opcode != 5) {
            throw new UnsupportedOperationException("opcode " + opcode);
        }
        task.getResult();
        return target;
    }
}
