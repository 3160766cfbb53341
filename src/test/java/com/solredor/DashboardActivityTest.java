/*
 * Robolectric tests of the dashboard behaviour that depends on sign-in. setUp fakes Play services,
 * clears any signed-in user and auth listeners, and makes the sync service unbindable. launch()
 * optionally signs in with a Google credential whose token carries the given e-mail and a fixed
 * name, then builds and sets up the dashboard and drains the main looper. Each test puts a random
 * uid into its e-mail addresses and document ids, so documents written by other tests in the
 * shared Firestore never match the user being tested. The tests cover the welcome text, the
 * look-up or creation of the user document, the menu, returning to signing, the coach marks and
 * the ads.
 */
package com.solredor;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.util.Pair;
import android.view.Menu;
import android.widget.TextView;
import android.widget.Toolbar;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.tasks.Task;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.GoogleAuthCredential;
import com.google.firebase.firestore.FirebaseFirestore;
import com.solredor.activities.DashboardActivity;
import com.solredor.activities.SigningActivity;
import com.solredor.activities.TutorialsActivity;
import com.solredor.services.ClipboardListenerService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import app.ui.DashboardAdCallback;
import fullscreen.LoadedAd;

@RunWith(RobolectricTestRunner.class)
public class DashboardActivityTest {

    private Application app;
    /**
     * The dashes are dropped so the uid is plain hex, usable inside e-mail addresses and document
     * ids.
     */
    private final String uid = UUID.randomUUID().toString().replace("-", "");

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        PackageInfo pi = new PackageInfo();
        pi.packageName = "com.google.android.gms";
        shadowOf(app.getPackageManager()).installPackage(pi);
        FirebaseAuth a = FirebaseAuth.getInstance();
        a.currentUser = null;
        a.authStateListeners.clear();
        shadowOf(app).declareComponentUnbindable(new ComponentName(app, ClipboardListenerService.class));
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private DashboardActivity launch(String email) {
        if (email != null) {
            String json = "{\"email\":\"" + email + "\",\"name\":\"Ann\"}";
            // The token has three dot-separated parts; the middle one is the JSON above in
            // base64url without padding, and sign-in reads the e-mail and name from it.
            FirebaseAuth.getInstance().signInWithCredential(new GoogleAuthCredential("eyJhbGciOiJub25lIn0." + Base64.getUrlEncoder()
                    .withoutPadding().encodeToString(json.getBytes(StandardCharsets.UTF_8)) + ".sig", null));
            // Lets the sign-in complete and notify its listeners before the dashboard is built.
            idle();
        }
        DashboardActivity d = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        idle();
        return d;
    }

    private static Map<String, Object> read(store.DocumentRef ref) {
        List<firestore.Snapshot> snaps = new ArrayList<>();
        // A one-time read: the first snapshot delivered after idling gives the document's data, or
        // null if it doesn't exist.
        ref.listen((v, e) -> snaps.add((firestore.Snapshot) v));
        idle();
        return snaps.get(0).getData();
    }

    private SharedPreferences prefs() {
        return app.getSharedPreferences("solredor", 0);
    }

    private Pair<String, Bundle> lastEvent() {
        List<Pair<String, Bundle>> events = FirebaseAnalytics.getInstance(app).a.events;
        return events.get(events.size() - 1);
    }

    private String nextStarted(DashboardActivity d) {
        return shadowOf(d).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void welcomesUserAndLogsAppStarted() {
        DashboardActivity d = launch(uid + "@w.x");
        assertEquals("Welcome, Ann", ((TextView) d.findViewById(R.id.title)).getText().toString());
        assertEquals(uid + "@w.x", ((TextView) d.findViewById(R.id.sub_title)).getText().toString());
        // The first logged event is App Started, so it comes before any other event on launch.
        Pair<String, Bundle> first = FirebaseAnalytics.getInstance(app).a.events.get(0);
        assertEquals("select_content", first.first);
        assertEquals("App Started", first.second.getString("item_name"));
    }

    @Test
    public void lookUpPicksTheUsersExistingDocument() {
        FirebaseFirestore fs = FirebaseFirestore.getInstance();
        Map<String, Object> other = new HashMap<>();
        other.put("email", "other" + uid + "@f.x");
        // A document with a different e-mail whose id sorts before the matching one, so taking any
        // document other than the matching one would fail the check.
        fs.a().document("A" + uid).set(other);
        Map<String, Object> mine = new HashMap<>();
        mine.put("email", uid + "@f.x");
        fs.a().document("B" + uid).set(mine);
        DashboardActivity d = launch(uid + "@f.x");
        // As in DocumentTaskCallback's opcode 1: the matching document's id is kept, cached and
        // the button enabled.
        assertEquals("B" + uid, d.documentId);
        assertEquals("B" + uid, prefs().getString("document_id", null));
        assertTrue(d.startStopButton.isEnabled());
    }

    @Test
    public void newUserGetsDocumentAndCachedIdSkipsLookUp() {
        DashboardActivity d = launch(uid + "@n.x");
        String id = prefs().getString("document_id", null);
        // With no match a new document is created, whose generated id is 20 letters or digits.
        assertTrue(id, id.matches("[A-Za-z0-9]{20}"));
        assertEquals(id, d.documentId);
        assertTrue(d.startStopButton.isEnabled());
        FirebaseFirestore fs = FirebaseFirestore.getInstance();
        Map<String, Object> user = read(fs.a().document(id));
        assertEquals("Ann", user.get("name"));
        assertEquals(uid + "@n.x", user.get("email"));
        // Each device document starts with an empty plain_text.
        for (String device : new String[]{"desktop", "mobile"}) {
            assertEquals("", read(fs.a().document(id).collection().document(device)).get("plain_text"));
        }

        // A cached id: the button is enabled at once and no look-up replaces the id.
        prefs().edit().putString("document_id", "C" + uid).commit();
        // A different e-mail, so a look-up, if one ran, would find no document and create a new
        // id.
        DashboardActivity cached = launch("cached" + uid + "@n.x");
        assertEquals("C" + uid, cached.documentId);
        assertTrue(cached.startStopButton.isEnabled());
        assertEquals("C" + uid, prefs().getString("document_id", null));
    }

    @Test
    public void menuOpensHelpAndSignsOut() {
        DashboardActivity d = launch(uid + "@m.x");
        int[] googleSignOuts = {0};
        // Counts Google sign-outs while still running the real sign-out.
        d.signInClient = new GoogleSignInClient(d, null) {
            @Override
            public Task<Void> signOut() {
                googleSignOuts[0]++;
                return super.signOut();
            }
        };
        Menu menu = ((Toolbar) d.findViewById(R.id.toolbar)).getMenu();
        // Help opens TutorialsActivity and leaves the dashboard open.
        menu.performIdentifierAction(R.id.menu_help, 0);
        assertEquals(TutorialsActivity.class.getName(), nextStarted(d));
        assertFalse(d.isFinishing());

        menu.performIdentifierAction(R.id.menu_sign_out, 0);
        // Lets the sign-out task and its callbacks finish before the checks.
        idle();
        assertEquals(1, googleSignOuts[0]);
        assertNull(FirebaseAuth.getInstance().currentUser);
        assertTrue(prefs().getAll().isEmpty());
        assertEquals(SigningActivity.class.getName(), nextStarted(d));
        assertTrue(d.isFinishing());
        assertEquals("Signed Out", lastEvent().second.getString("item_name"));
    }

    @Test
    public void withoutSignedInUserReturnsToSigning() {
        // A stale cached id shows that returning to signing clears the preferences.
        prefs().edit().putString("document_id", "stale").commit();
        DashboardActivity d = launch(null);
        assertEquals(SigningActivity.class.getName(), nextStarted(d));
        assertTrue(d.isFinishing());
        assertTrue(prefs().getAll().isEmpty());
        assertEquals("select_content", lastEvent().first);
        assertEquals("Signed Out", lastEvent().second.getString("item_name"));
        assertNull(d.user);
    }

    @Test
    public void withoutPlayServicesSignOutMenuKeepsDashboard() {
        // With the Play services package removed, the sign-out item doesn't finish the dashboard.
        shadowOf(app.getPackageManager()).removePackage("com.google.android.gms");
        DashboardActivity d = launch(uid + "@p.x");
        ((Toolbar) d.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.menu_sign_out, 0);
        assertFalse(d.isFinishing());
    }

    @Test
    public void coachMarksShowOnlyOnFirstLaunch() {
        launch(uid + "@c.x");
        // One toast on the first launch, from CoachMarksListener, which also sets its flag.
        assertEquals(1, ShadowToast.shownToastCount());
        assertNotNull(ShadowToast.getTextOfLatestToast());
        assertTrue(PreferenceManager.getDefaultSharedPreferences(app).getBoolean("coach_marks_viewed", false));
        // The toast count is reset so the second launch is counted on its own.
        ShadowToast.reset();
        // The flag from the first launch is still in the default preferences, so no hint appears.
        launch(uid + "@c.x");
        assertEquals(0, ShadowToast.shownToastCount());
    }

    @Test
    public void adsLoadShowAfterToggleAndFailureClears() {
        DashboardActivity d = launch(uid + "@a.x");
        // The banner ad view was given a load request during launch.
        assertNotNull(((AdView) d.findViewById(R.id.adView)).request);
        LoadedAd ad = (LoadedAd) d.interstitialAd;
        assertFalse(ad.shown);
        // Starting sync shows the loaded interstitial and logs Service Started.
        d.startStopButton.performClick();
        assertTrue(ad.shown);
        assertEquals("Service Started", lastEvent().second.getString("item_name"));
        // The callback is called directly, the way the ad SDK reports a failed load.
        new DashboardAdCallback(d).onAdFailedToLoad(new ads.LoadAdError(3, "no fill"));
        assertNull(d.interstitialAd);
    }
}
