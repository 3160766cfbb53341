/*
 * Robolectric tests of the whole clipboard sync loop between DashboardActivity,
 * ClipboardListenerService and an in-process Firestore. setUp fakes Play services, a signed-in
 * user and a cached document id, and makes the service unbindable so the dashboard's first bind
 * attempt fails. It then opens the dashboard. start() then plays the system's part in order: it
 * clicks start, creates and starts the service from the captured intent, checks that a bind was
 * requested, and hands the service's binder to the dashboard's connection. write() puts text into
 * a device document the way the computer side would, and the other helpers read back the desktop
 * document, the notification text, the clipboard, the button's icon and the last analytics item.
 */
package com.solredor;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.*;
import android.content.pm.PackageInfo;
import android.os.*;
import android.util.Pair;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.FirebaseFirestore;
import com.solredor.activities.DashboardActivity;
import com.solredor.services.ClipboardListenerService;

import java.util.*;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import firestore.Snapshot;

@RunWith(RobolectricTestRunner.class)
public class ClipboardSyncTest {
    static final String ACTION = "com.solredor.foregroundservice.action.";
    Application app = RuntimeEnvironment.getApplication();
    FirebaseFirestore fs = FirebaseFirestore.getInstance();
    ClipboardManager clip = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
    ComponentName name = new ComponentName(app, ClipboardListenerService.class);
    /**
     * A random id per test keeps each test's documents apart in the shared FirebaseFirestore
     * instance.
     */
    String id = "sync-" + UUID.randomUUID();
    DashboardActivity dash;
    ServiceController<ClipboardListenerService> host;
    ClipboardListenerService s;

    @Before
    public void setUp() {
        PackageInfo pi = new PackageInfo();
        pi.packageName = "com.google.android.gms";
        shadowOf(app.getPackageManager()).installPackage(pi);
        FirebaseAuth a = FirebaseAuth.getInstance();
        // Auth listeners left over from earlier tests are removed so they don't react to this
        // user.
        a.authStateListeners.clear();
        a.currentUser = new FirebaseUser("Ann", "ann@b.c");
        // With a cached id the dashboard skips the e-mail look-up, as DashboardActivityTest shows,
        // so the start button is usable right away.
        app.getSharedPreferences("solredor", 0).edit().putString("document_id", id).commit();
        shadowOf(app).declareComponentUnbindable(name); // no service runs yet: onResume's bind fails
        dash = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        // Drains work the dashboard posted during setup before any test acts.
        idle();
    }

    /** Clicks start, then plays the host: creates and starts the service, connects the bind. */
    private Intent start() {
        dash.startStopButton.performClick();
        // The click only records the start request; the service is created from that intent on the
        // next line.
        Intent started = shadowOf(app).getNextStartedService();
        s = (host = Robolectric.buildService(ClipboardListenerService.class, started).create()).get();
        // buildService().create() doesn't deliver the start, so onStartCommand is called by hand
        // with start id 1.
        s.onStartCommand(started, 0, 1);
        // The dashboard must have requested the bind before the connection is fed a binder.
        assertTrue(shadowOf(app).getBoundServiceConnections().contains(dash.serviceConnection));
        // onBind returns the ServiceBinder that DashboardServiceConnection casts to reach the
        // service.
        dash.serviceConnection.onServiceConnected(name, s.onBind(started));
        idle();
        return started;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void write(String device, Object text) {
        // Same document path that ClipChangeListener writes to, with the device name in place of
        // "desktop".
        fs.a().document(id).collection().document(device).set(Collections.singletonMap("plain_text", text));
        idle();
    }

    private Object desktop() {
        List<Snapshot> got = new ArrayList<>();
        // A one-time read: only the first snapshot delivered after idling is used.
        fs.a().document(id).collection().document("desktop").listen((v, e) -> got.add((Snapshot) v));
        idle();
        Map<String, Object> d = got.get(0).getData();
        // A document that was never written has null data, so a null result means nothing reached
        // it.
        return d == null ? null : d.get("plain_text");
    }

    private String shown() {
        // The service puts received text into the foreground notification, so this reads its
        // latest body text.
        return shadowOf(s).getLastForegroundNotification().extras.getCharSequence(Notification.EXTRA_TEXT).toString();
    }

    private String clipboard() {
        // Returns null while nothing has been placed on the clipboard.
        return clip.hasPrimaryClip() ? clip.getPrimaryClip().getItemAt(0).getText().toString() : null;
    }

    private int icon() {
        // Shows which drawable resource the button's image was built from, which tells play from
        // pause.
        return shadowOf(dash.startStopButton.getDrawable()).getCreatedFromResId();
    }

    private String lastEvent() {
        List<Pair<String, Bundle>> e = FirebaseAnalytics.getInstance(app).a.events;
        return e.get(e.size() - 1).second.getString("item_name");
    }

    @Test
    public void startButtonStartsForegroundServiceAndShowsPause() {
        // Before start the icon is play, because the failed bind in setUp never connected.
        assertEquals(R.drawable.ic_play_white, icon());
        Intent started = start();
        assertEquals(ACTION + "startforeground", started.getAction());
        assertEquals(name, started.getComponent());
        assertEquals(101, shadowOf(s).getLastForegroundNotificationId());
        Notification n = shadowOf(s).getLastForegroundNotification();
        // Same channel id that ChannelFactory creates.
        assertEquals("com.solredor", n.getChannelId());
        assertEquals("STOP", n.actions[0].title.toString());
        assertEquals("Copy something from your pc!", shown());
        assertEquals(id, s.documentId);
        assertTrue(dash.serviceRunning);
        assertEquals(R.drawable.ic_pause_white, icon());
        // The connection handed the dashboard's signOutListener to the service.
        assertSame(dash.signOutListener, s.dashboardHolder);
        assertEquals("Service Started", lastEvent());
    }

    @Test
    public void desktopTextsReachClipboardDashboardAndNotification() {
        start();
        // Scrolled first, so the next check shows that received text resets the scroll to the top.
        dash.clipboardValueText.setScrollY(40);
        write("mobile", "first");
        assertEquals("first", clipboard());
        assertEquals("first", dash.clipboardValueText.getText().toString());
        assertEquals(0, dash.clipboardValueText.getScrollY());
        assertEquals("first", shown());
        // Each of the 60 null chars becomes "ab", giving 120 characters.
        String longText = new String(new char[60]).replace("\0", "ab");
        write("mobile", longText);
        assertEquals(longText, clipboard());
        assertEquals(longText, dash.clipboardValueText.getText().toString());
        // The notification keeps the first 100 characters plus "...", while the clipboard and the
        // dashboard get all 120.
        assertEquals(longText.substring(0, 100) + "...", shown());
    }

    @Test
    public void cachedEmptyOrMissingTextIsIgnoredNonStringThrows() {
        // Written before the service starts; the checks below show it never reaches the clipboard.
        write("mobile", "old");
        start();
        write("mobile", "");
        // A snapshot without data, delivered straight to the service, is ignored as well.
        s.onEvent(new Snapshot(fs, null, false), null);
        idle();
        assertNull(clipboard());
        assertEquals("", dash.clipboardValueText.getText().toString());
        assertEquals("Copy something from your pc!", shown());
        // A non-string plain_text makes the service's listener throw, and the exception surfaces
        // through idle().
        RuntimeException e = assertThrows(RuntimeException.class, () -> write("mobile", 5L));
        assertEquals("Field 'plain_text' is not a java.lang.String", e.getMessage());
    }

    @Test
    public void localCopyGoesToDesktopButPastedTextDoesNot() {
        start();
        // A local copy is sent to desktop through ClipChangeListener.
        clip.setPrimaryClip(ClipData.newPlainText("x", "from phone"));
        idle();
        assertEquals("from phone", desktop());
        write("mobile", "from pc");
        assertEquals("from pc", clipboard());
        // Placing "from pc" on the clipboard didn't echo back to desktop, because the service
        // detaches its clipboard listener while it writes.
        assertEquals("from phone", desktop());
    }

    @Test
    public void stopButtonStopsServiceAndShowsPlay() {
        Intent started = start();
        s.onStartCommand(started, 0, 3); // a repeated start action
        dash.startStopButton.performClick();
        Intent stop = shadowOf(app).getNextStartedService();
        assertEquals(ACTION + "stopforeground", stop.getAction());
        // Handling the stop action stops the service, removes the notification, unbinds the
        // dashboard and shows play.
        s.onStartCommand(stop, 0, 2);
        assertTrue(shadowOf(s).isStoppedBySelf());
        assertNull(shadowOf(s).getLastForegroundNotification());
        assertTrue(shadowOf(app).getUnboundServiceConnections().contains(dash.serviceConnection));
        assertFalse(dash.serviceRunning);
        assertEquals(R.drawable.ic_play_white, icon());
        assertEquals("Service Stopped", lastEvent());
        host.destroy(); // nothing is synced any more
        // After destroy, received text no longer reaches the clipboard and a local copy no longer
        // reaches desktop.
        write("mobile", "late");
        assertNull(clipboard());
        clip.setPrimaryClip(ClipData.newPlainText("x", "local"));
        assertNull(desktop());
    }

    @Test
    public void unreadableDocumentIdStopsServiceInsteadOfRestarting() {
        // A slash makes the id a multi-segment path, which Firestore can't use as a single
        // document id.
        app.getSharedPreferences("solredor", 0).edit().putString("document_id", "bad/" + id).commit();
        start();
        // The request started after the failed start is delivered, and handling it leaves the
        // service stopped by itself.
        s.onStartCommand(shadowOf(app).getNextStartedService(), 0, 2);
        assertTrue(shadowOf(s).isStoppedBySelf());
    }

    @Test
    public void notificationStopActionStopsService() {
        start();
        // The notification's single action holds a service PendingIntent whose saved intent
        // carries the plain stop action, not stopforeground.
        PendingIntent action = shadowOf(s).getLastForegroundNotification().actions[0].actionIntent;
        Intent stop = shadowOf(action).getSavedIntent();
        assertTrue(shadowOf(action).isServiceIntent());
        assertEquals(ACTION + "stop", stop.getAction());
        s.onStartCommand(stop, 0, 2);
        assertTrue(shadowOf(s).isStoppedBySelf());
        assertNull(shadowOf(s).getLastForegroundNotification());
        dash.serviceConnection.onServiceDisconnected(name); // the host reports the stopped service
        assertFalse(dash.serviceRunning);
        assertEquals(R.drawable.ic_play_white, icon());
    }
}
