/*
 * Robolectric tests for the sign-in flow. SigningActivity is launched, either through the manifest
 * or directly, and the Google sign-in screen is answered with a built account or with nothing. The
 * tests then check the resulting Firebase user, the toast, the started activities and whether the
 * screen finishes. A last test walks TutorialsActivity's pages. setUp clears the FirebaseAuth
 * instance's user and listeners and installs a Play services package, and the main looper is idled
 * after each sign-in result so that posted work has run before any assertion.
 */
package com.solredor;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.widget.Button;

import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.GoogleAuthCredential;
import com.solredor.activities.DashboardActivity;
import com.solredor.activities.SigningActivity;
import com.solredor.activities.TutorialsActivity;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SigningActivityTest {

    /**
     * The only error text the tests expect, for both a cancelled result and an unreadable token.
     */
    private static final String ERROR = "Some error occurred while signing in. Please contact the admin";
    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * The tests plant users here and also read back the user the activity signs in, so they rely
     * on this being the instance the activity uses.
     */
    private final FirebaseAuth auth = FirebaseAuth.getInstance();

    @Before
    public void setUp() {
        // Registers com.google.android.gms with Robolectric's package manager so the activity's
        // Play services check passes; missingPlayServicesShowsErrorDialogAndNoSignInClient removes
        // it again to reach the error path.
        PackageInfo pi = new PackageInfo();
        pi.packageName = "com.google.android.gms";
        shadowOf(app.getPackageManager()).installPackage(pi);
        // Drops the user and listeners an earlier test left behind, so every test starts signed
        // out and no earlier activity's listener reacts to a new sign-in.
        auth.currentUser = null;
        auth.authStateListeners.clear();
    }

    /**
     * setup() runs create, start and resume and makes the window visible, so the returned activity
     * has already made any tutorial or dashboard start.
     */
    private static SigningActivity launch() {
        return Robolectric.buildActivity(SigningActivity.class).setup().get();
    }

    /**
     * Builds a three-part, dot-separated token: a fixed first part, then the URL-safe unpadded
     * Base64 of {"email":..,"name":..}, then a literal sig part. Nothing is escaped, so email and
     * name must not contain quotes.
     */
    private static String token(String email, String name) {
        String claims = "{\"email\":\"" + email + "\",\"name\":\"" + name + "\"}";
        return "eyJhbGciOiJub25lIn0." + Base64.getUrlEncoder().withoutPadding()
                .encodeToString(claims.getBytes(StandardCharsets.UTF_8)) + ".sig";
    }

    /** Clicks sign-in and answers the sign-in screen with data (null: cancelled). */
    private static void signIn(SigningActivity a, GoogleSignInAccount account) {
        a.signInButton.performClick();
        // Pops the start the click made; it must be a for-result start with request code 100 and
        // the Google sign-in action, or the asserts below fail.
        ShadowActivity.IntentForResult started = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(100, started.requestCode);
        assertEquals("com.google.android.gms.auth.GOOGLE_SIGN_IN", started.intent.getAction());
        // With an account, the reply carries it plus a success status under the two extras keys;
        // null data stands for a cancelled screen.
        Intent data = account == null ? null : new Intent()
                .putExtra("googleSignInAccount", account).putExtra("googleSignInStatus", Status.RESULT_SUCCESS);
        // The result code is RESULT_OK even in the cancelled case, so only the data decides
        // success.
        shadowOf(a).receiveResult(started.intent, Activity.RESULT_OK, data);
        // Runs the work the result posted to the main thread before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void assertOpensDashboard(SigningActivity a) {
        // Consumes the dashboard start, so callers can then inspect what else was started.
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(DashboardActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(a.isFinishing());
    }

    @Test
    public void launcherShowsSignInLoaderAdAndTutorialsOnFirstLaunchOnly() throws Exception {
        // Resolves the manifest's launcher activity; if that is not SigningActivity, the cast
        // below throws.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> cls =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity first = Robolectric.buildActivity(cls, launch).setup().get();
        View button = first.findViewById(R.id.sign_in_button);
        assertTrue(button instanceof Button);
        assertFalse(((Button) button).getText().toString().trim().isEmpty());

        SigningActivity a = (SigningActivity) first;
        // The loader must be a GifDrawable decoded from R.raw.loader; any other drawable type
        // fails the cast.
        GifDrawable gif = (GifDrawable) a.loaderImage.getDrawable();
        assertEquals(R.raw.loader, shadowOf(gif.getBitmap()).getCreatedFromResId());
        assertNotNull(((AdView) a.findViewById(R.id.adView)).request);
        assertEquals(View.GONE, a.loaderFrame.getVisibility());
        // On first launch the activity starts the tutorials itself and writes tuts_shown to the
        // solredor preferences, yet stays open.
        Intent tuts = shadowOf(a).getNextStartedActivity();
        assertEquals(TutorialsActivity.class.getName(), tuts.getComponent().getClassName());
        assertTrue(app.getSharedPreferences("solredor", Context.MODE_PRIVATE).getBoolean("tuts_shown", false));
        assertFalse(a.isFinishing());

        // The second launch shares the application's preferences, so the flag written by the first
        // run keeps the tutorials from starting.
        SigningActivity second = launch();
        assertEquals(View.GONE, second.loaderFrame.getVisibility());
        assertNull(shadowOf(second).getNextStartedActivity());
        assertFalse(second.isFinishing());
    }

    @Test
    public void googleSignInOpensDashboardForEachAccount() {
        String[][] accounts = {{"ann@example.com", "Ann"}, {"bob@example.org", "Bob Ross"}};
        for (String[] acc : accounts) {
            // Starting signed out sends every iteration through the button and result path rather
            // than the signed-in shortcut.
            auth.currentUser = null;
            ActivityController<SigningActivity> screen = Robolectric.buildActivity(SigningActivity.class).setup();
            SigningActivity a = screen.get();
            signIn(a, new GoogleSignInAccount("id-" + acc[1], token(acc[0], acc[1]), acc[0], acc[1]));
            FirebaseUser user = auth.currentUser;
            assertEquals(acc[1], user.getDisplayName());
            assertEquals(acc[0], user.getEmail());
            assertOpensDashboard(a);
            screen.pause().stop().destroy(); // the host ends the finished screen
            // no second dashboard from the earlier, finished sign-in screen
            assertEquals("com.google.android.gms.auth.GOOGLE_SIGN_IN", shadowOf(a).getNextStartedActivity().getAction());
        }
    }

    @Test
    public void cancelledOrUnreadableSignInShowsErrorAndKeepsSignInScreen() {
        SigningActivity a = launch();
        // Null data is the cancelled case: the error toast appears and no user is set.
        signIn(a, null);
        assertEquals(ERROR, ShadowToast.getTextOfLatestToast());
        assertNull(auth.currentUser);

        // Clears the recorded toast so the next check cannot pass on the first one.
        ShadowToast.reset();
        // "garbage" has no dot-separated parts, so the token is unreadable and the same error must
        // follow.
        signIn(a, new GoogleSignInAccount("id-x", "garbage", "x@example.com", "X"));
        assertEquals(ERROR, ShadowToast.getTextOfLatestToast());
        assertNull(auth.currentUser);
        // nothing started after the sign-in screen
        assertEquals("com.google.android.gms.auth.GOOGLE_SIGN_IN", shadowOf(a).getNextStartedActivity().getAction());
        // After both failures the screen must still be usable: open, loader hidden, button
        // enabled, and a new click starting another request with code 100.
        assertFalse(a.isFinishing());
        assertEquals(View.GONE, a.loaderFrame.getVisibility());
        assertTrue(a.signInButton.isEnabled());
        a.signInButton.performClick();
        assertEquals(100, shadowOf(a).getNextStartedActivityForResult().requestCode);
    }

    @Test
    public void signedInUserGoesStraightToDashboard() {
        // Signing in before launch sets the current user, so launch() must open the dashboard and
        // finish without any click.
        auth.signInWithCredential(new GoogleAuthCredential(token("cy@example.com", "Cy"), null));
        assertOpensDashboard(launch());
    }

    @Test
    public void missingPlayServicesShowsErrorDialogAndNoSignInClient() {
        shadowOf(app.getPackageManager()).removePackage("com.google.android.gms");
        SigningActivity a = launch();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        // Without the services no API client is built, and the button starts nothing.
        assertNull(a.apiClient);
        a.signInButton.performClick();
        assertNull(shadowOf(a).getNextStartedActivityForResult());
    }

    @Test
    public void tutorialsShowFivePagesInOrderAndFinishOnDone() {
        TutorialsActivity t = Robolectric.buildActivity(TutorialsActivity.class).setup().get();
        // One row per page: title, description, summary (0 means there is none and the view is
        // hidden), image drawable id and background ARGB colour.
        int[][] pages = {
            {R.string.app_name, R.string.intro_text, 0, R.drawable.ic_logo_tuts, 0xFF1ABC9C},
            {R.string.tuts_login_title, R.string.tuts_login_description, R.string.tuts_login_summary,
                R.drawable.ic_simple_login_tuts, 0xFFE74C3C},
            {R.string.tuts_chrome_extension_title, R.string.tuts_chrome_extension_description,
                R.string.tuts_chrome_extension_summary, R.drawable.ic_chomre_extensions_tuts, 0xFF95A5A6},
            {R.string.tuts_chrome_extension_login_title, R.string.tuts_chrome_extension_login_description,
                R.string.tuts_chrome_extension_login_summary, R.drawable.ic_chrome_login_tuts, 0xFF009432},
            {R.string.tuts_copy_paste_title, R.string.tuts_copy_paste_description,
                R.string.tuts_copy_paste_summary, R.drawable.ic_copy_paste_tuts, 0xFF1289A7}};
        assertEquals(5, t.pages.size());
        // Each pass checks the page shown and then clicks; current must step from 0 to 4, and the
        // fifth click, on Done, finishes the activity.
        for (int i = 0; i < pages.length; i++) {
            int[] p = pages[i];
            assertEquals(i, t.current);
            assertEquals(t.getString(p[0]), t.title.getText().toString());
            assertEquals(t.getString(p[1]), t.description.getText().toString());
            assertEquals(p[2] == 0 ? View.GONE : View.VISIBLE, t.summary.getVisibility());
            if (p[2] != 0) assertEquals(t.getString(p[2]), t.summary.getText().toString());
            // The image view's tag holds the drawable id, which is how the pictures are told
            // apart.
            assertEquals(p[3], t.image.getTag());
            assertEquals(p[4], ((android.graphics.drawable.ColorDrawable) t.root.getBackground()).getColor());
            assertEquals(pages.length, t.dots.getChildCount());
            for (int d = 0; d < pages.length; d++) {
                // One dot per page; only the current page's dot uses circle_black, read back
                // through each dot's tag.
                assertEquals(d == i ? R.drawable.circle_black : R.drawable.circle_white, t.dots.getChildAt(d).getTag());
            }
            assertEquals(i == pages.length - 1 ? "Done" : "Next", t.next.getText().toString());
            assertFalse(t.isFinishing());
            t.next.performClick();
        }
        assertTrue(t.isFinishing());
    }
}
