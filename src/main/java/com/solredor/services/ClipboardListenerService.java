/*
 * Foreground service that mirrors text between a Firestore document and the device clipboard. A
 * start action posts an ongoing notification, reads the stored document id, attaches a snapshot
 * listener to that document's "mobile" child and registers a clipboard listener. Each server
 * snapshot with non-empty plain_text updates the dashboard view if one is held, refreshes the
 * notification and writes the text to the clipboard. Stop actions end the foreground state, and
 * onDestroy removes both listeners.
 */
package com.solredor.services;

import compat.ChannelFactory;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.solredor.R;
import com.solredor.activities.DashboardActivity;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;

import proto.StoredValue;

import listeners.ClipChangeListener;
import listeners.ServiceBinder;

import firestore.DocumentField;
import firestore.FirestoreException;
import firestore.Settings;
import firestore.SettingsBuilder;
import firestore.Snapshot;
import firestore.SnapshotListener;
import firestore.TimestampBehavior;

import registration.SnapshotRegistration;

import model.Document;
import model.StoredDocument;

import notification.NotificationAction;
import notification.NotificationBuilder;

import convert.ValueReader;

import app.ui.SignOutCallback;

/**
 * Implements SnapshotListener so the service can pass itself to listen and receive onEvent.
 */
public class ClipboardListenerService extends Service implements SnapshotListener {

    /**
     * One shared instance, so each remove call detaches exactly the listener that an earlier add
     * call registered.
     */
    public final ClipChangeListener clipboardListener = new ClipChangeListener(this);
    public SharedPreferences preferences;
    public FirebaseFirestore firestore;
    public String documentId;
    public final ServiceBinder binder = new ServiceBinder(this);
    /**
     * When non-null, onEvent writes received text into its dashboard view; when null, only the
     * notification and clipboard change.
     */
    public SignOutCallback dashboardHolder;
    /**
     * Non-null once a snapshot listener is attached; onStartCommand checks it to avoid a second
     * registration and onDestroy removes it.
     */
    public SnapshotRegistration documentListener;
    public static final int DEFAULT_FLAGS = 0;

    @Override
    public final IBinder onBind(Intent intent) {
        Bundle extras = intent.getExtras();
        Log.d("service", "onBind");

        if (extras != null) {
            Log.d("service", "onBind with extra");
        }

        return binder;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // onCreate runs before onStartCommand, so preferences is set by the time the start action
        // reads document_id from it.
        preferences = getSharedPreferences("solredor", MODE_PRIVATE);
        FirebaseAuth.getInstance();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Null when the start action never ran, no document id was stored or registration failed.
        if (documentListener != null) {
            documentListener.remove();
        }
        ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        clipboard.removePrimaryClipChangedListener(clipboardListener);
        Log.d("ClipboardListenerService", "Service Destroy");
    }

    @Override
    public final void onEvent(Object o, FirestoreException e) {
        Snapshot value = (Snapshot) o;
        // On a listen error the event is only logged and the snapshot is not examined.
        if (e != null) {
            Log.w("ClipboardListenerService", "Listen failed.", e);
            return;
        }

        // Snapshots with pending writes are tagged Local; below, only Server snapshots are acted
        // on, so this device's own unconfirmed writes are not applied again.
        String source = value != null && value.metadata.hasPendingWrites
                ? "Local" : "Server";

        if (value != null) {
            Snapshot snapshot = value;
            Document keyData = snapshot.document;

            // A null snapshot or a missing document both fall through to the "data: null" log at
            // the end.
            if (keyData != null) {
                if (source.equals("Server")) {
                    Log.d("ClipboardListenerService", source + " data: " + snapshot.getData());
                    TimestampBehavior behavior = TimestampBehavior.NONE;
                    DocumentField field = DocumentField.fromName("plain_text");
                    // An absent plain_text field leaves rawValue null, which makes clipText null
                    // and skips the update below.
                    StoredValue rawValue = ((StoredDocument) keyData).data.get(field.path);
                    Object converted = rawValue != null
                            ? new ValueReader(18, snapshot.firestore, behavior).read(rawValue) : null;
                    String clipText = null;
                    if (converted != null) {
                        // A plain_text value of any other type throws RuntimeException out of
                        // onEvent instead of being converted.
                        if (!String.class.isInstance(converted)) {
                            throw new RuntimeException("Field 'plain_text' is not a ".concat(String.class.getName()));
                        }
                        clipText = String.class.cast(converted);
                    }
                    Log.d("ClipboardListenerService", "Event Occurred = " + clipText);
                    // Snapshots served from the local cache are ignored, so only text that came
                    // from the server reaches the clipboard.
                    if (!TextUtils.isEmpty(clipText) && !value.metadata.fromCache) {
                        // The regex matches a backslash followed by n, so a received "a\nb"
                        // written as those four characters becomes two lines.
                        clipText = clipText.replaceAll("\\\\n", "\n");
                        if (dashboardHolder != null) {
                            // The view is scrolled to the top so the new text is shown from its
                            // start.
                            dashboardHolder.dashboard.clipboardValueText.setScrollY(0);
                            dashboardHolder.dashboard.clipboardValueText.setText(clipText);
                        }
                        // Reposts the foreground notification with the received text as its
                        // content.
                        createChannelAndNotify(clipText);

                        ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);

                        // Detached while writing so the received text is not handled as a new local copy
                        clipboard.removePrimaryClipChangedListener(clipboardListener);

                        ClipboardManager clipboard1 = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);

                        ClipData clip = ClipData.newPlainText(getString(R.string.app_name), clipText);

                        // After the clip is set, the listener is added back so later copies made
                        // on the device are tracked again.
                        clipboard1.setPrimaryClip(clip);
                        ((ClipboardManager) getSystemService(CLIPBOARD_SERVICE)).addPrimaryClipChangedListener(clipboardListener);
                    }

                }
                // Local snapshots that have a document return here without the null log.
                return;
            }
        }
        Log.d("ClipboardListenerService", source + " data: null");
    }

    public final void createChannelAndNotify(final String clipText) {
        // Stays null below Android O, where no channel is created; the builder then gets an empty
        // channel id.
        String NOTIFICATION_CHANNEL_ID = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = ChannelFactory.createChannel();
            ChannelFactory.configure(notificationChannel);
            NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            notificationManager.createNotificationChannel(notificationChannel);
            NOTIFICATION_CHANNEL_ID = "com.solredor";
        }

        startForegroundNotification(NOTIFICATION_CHANNEL_ID, clipText);
    }

    public final void startForegroundNotification(String NOTIFICATION_CHANNEL_ID, final String clipText) {
        Intent notificationIntent = new Intent(this, DashboardActivity.class);
        notificationIntent.setAction("com.solredor.foregroundservice.action.main");
        // Tapping the notification opens the dashboard in a new task, clearing any activities
        // already in it.
        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0,
                notificationIntent, PendingIntent.FLAG_IMMUTABLE);

        Intent stopSelf = new Intent(this, ClipboardListenerService.class);
        stopSelf.setAction("com.solredor.foregroundservice.action.stop");
        // The STOP button sends the stop action, which onStartCommand handles by leaving the
        // foreground and stopping the service.
        PendingIntent pStopSelf = PendingIntent.getService(this, 0, stopSelf, PendingIntent.FLAG_IMMUTABLE);

        BitmapFactory.decodeResource(getResources(),
                R.mipmap.ic_launcher);

        String description = clipText;

        // Text longer than 100 characters is cut, for example 150 characters become the first 100
        // plus "...", 103 in all.
        if (!TextUtils.isEmpty(clipText) && clipText.length() > 100) {
            description = clipText.substring(0, 100) + "...";
        }
        NotificationBuilder builder = new NotificationBuilder(this, "Solredor");
        builder.channelId = NOTIFICATION_CHANNEL_ID == null ? "" : NOTIFICATION_CHANNEL_ID;
        builder.contentTitle = NotificationBuilder.limitLength("Solredor");
        builder.priority = Notification.PRIORITY_HIGH;
        builder.notification.tickerText = NotificationBuilder.limitLength("New text");
        // The start action passes null text, so a fresh service shows this prompt instead.
        builder.contentText = NotificationBuilder.limitLength(TextUtils.isEmpty(description) ? "Copy something from your pc!" : description);
        builder.notification.icon = R.mipmap.ic_launcher;
        builder.contentIntent = pendingIntent;
        // Ongoing flag keeps the user from swiping the notification away while the service runs.
        builder.addFlag(Notification.FLAG_ONGOING_EVENT);
        builder.actions.add(new NotificationAction(android.R.drawable
                .ic_media_pause, "STOP", pStopSelf));

        // The same id is used on every call, so each new text replaces the previous notification
        // instead of adding another.
        startForeground(101, builder.build());

    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        Log.d("ClipboardListenerService", "Service Started");
        // A sticky restart delivers no intent
        if (intent == null || intent.getAction() == null) {
            return START_STICKY;
        }
        if (intent.getAction().equals("com.solredor.foregroundservice.action.startforeground")) {
            Log.i("ClipboardListenerService", "Received Start Foreground Intent ");
            // The notification is posted before any Firestore work, with the prompt text because
            // no clip text exists yet.
            createChannelAndNotify(null);

            Toast.makeText(this, "Ready to copy and paste!", Toast.LENGTH_SHORT).show();

            firestore = FirebaseFirestore.getInstance();
            Settings settings = new SettingsBuilder()
                    .build();
            firestore.setFirestoreSettings(settings);
            // With no stored id no snapshot listener is attached, but the clipboard listener below
            // is still registered.
            documentId = preferences.getString("document_id", null);
            // The null check keeps a repeated start action from attaching a second snapshot
            // listener to the same document.
            if (documentId != null && documentListener == null) {
                try {
                    // The registration is kept in documentListener so onDestroy can remove it
                    // later.
                    documentListener = firestore.a()
                            .document(documentId)
                            .collection().document("mobile").listen(this);
                } catch (Exception ex) {
                    ex.printStackTrace();
                    Toast.makeText(this, "There was a bug at our end. We are working to resolve it, please sign in again use the app.", Toast.LENGTH_SHORT).show();
                    // A start action would fail the same way again, so the service stops instead.
                    Intent stop = new Intent(this, ClipboardListenerService.class);
                    stop.setAction("com.solredor.foregroundservice.action.stopforeground");
                    startService(stop);
                }
            }

            ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
            // Removed first, so a repeated start action does not register it a second time.
            clipboard.removePrimaryClipChangedListener(clipboardListener);
            clipboard.addPrimaryClipChangedListener(clipboardListener);
        } else if (intent.getAction().equals(
                "com.solredor.foregroundservice.action.stopforeground") || intent.getAction().equals(
                "com.solredor.foregroundservice.action.stop")) {
            // The notification's STOP action and the explicit stopforeground action are handled
            // the same way; stopForeground(true) also removes the notification.
            Log.i("ClipboardListenerService", "Received Stop Foreground Intent");
            stopForeground(true);
            stopSelf();
        }
        // START_STICKY lets the system restart the service after it is killed; that restart
        // arrives with a null intent, which the first check returns on, and any unknown action
        // also ends here.
        return START_STICKY;
    }
}
