/*
 * Reacts to each primary clipboard change by reading the first clip item as text. It writes that
 * text, as a one-entry map under "plain_text", to the "desktop" document in the collection under
 * the user's document. It reads the service's documentId and firestore fields on every call, and
 * writes nothing when either is null, when there is no clip or item, or when the text is empty.
 */
package listeners;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;

import com.solredor.services.ClipboardListenerService;

import java.util.HashMap;
import java.util.Map;

/**
 * Sends each local copy to the user's "desktop" device document, so the other side receives it.
 * The service detaches this listener while it writes received text, so every call is a local copy.
 */
public final class ClipChangeListener implements ClipboardManager.OnPrimaryClipChangedListener {

    private final ClipboardListenerService service;

    public ClipChangeListener(ClipboardListenerService service) {
        this.service = service;
    }

    @Override
    public void onPrimaryClipChanged() {
        // Both are set by the service's start action; without a document there is nowhere to write.
        String documentId = service.documentId;
        if (documentId == null || service.firestore == null) {
            return;
        }
        ClipboardManager clipboard = (ClipboardManager) service.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = clipboard.getPrimaryClip();
        // A clip with no items has no item 0, so this check guards the getItemAt(0) below.
        if (clip == null || clip.getItemCount() == 0) {
            return;
        }
        // coerceToText also turns a URI or intent item into text, so copies that aren't plain text
        // are still sent.
        CharSequence text = clip.getItemAt(0).coerceToText(service);
        if (TextUtils.isEmpty(text)) {
            return;
        }
        Map<String, Object> content = new HashMap<>();
        content.put("plain_text", text.toString());
        service.firestore.a().document(documentId).collection().document("desktop").set(content);
    }
}
