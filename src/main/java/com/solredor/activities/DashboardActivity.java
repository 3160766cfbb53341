/*
 * Runs the main screen for a signed-in user. onCreate installs the toolbar as the action bar and
 * checks Google Play Services and the Firebase user. It then reads a cached document id from
 * preferences or queries Firestore for the user's document by email, and loads banner and
 * interstitial ads. A start/stop button, disabled until a document id is known, starts or stops
 * the clipboard listener service through intent actions and binds to it, and serviceRunning picks
 * its icon. onResume rebinds to the service and onPause unbinds. createUserDocument writes a user
 * document under a random 20-character id, and results come back through callback objects built
 * with this activity.
 */
package com.solredor.activities;

import a4.x_2;

import ads.AdRequest;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.method.ScrollingMovementMethod;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegateImpl;
import androidx.appcompat.app.ToolbarActionBar;
import androidx.appcompat.app.WindowDecorActionBar;
import androidx.appcompat.widget.Toolbar;

import app.ui.CoachMarksListener;
import app.ui.DashboardAdCallback;
import app.ui.DashboardServiceConnection;
import app.ui.DocumentAddCallback;
import app.ui.DocumentTaskCallback;
import app.ui.SignOutCallback;

import builders.AdRequestBuilder;

import com.solredor.R;
import com.solredor.services.ClipboardListenerService;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.FirebaseFirestore;

import firestore.DocumentField;
import firestore.Settings;
import firestore.SettingsBuilder;

import j7.v_2;
import j7.w_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import l7.a0_2;
import l7.b0_2;
import l7.i0_2;
import l7.m_2;
import l7.s_2;
import l7.y_2;

import o7.i_2;
import o7.o_2;

import proto.StoredValue;

import s7.r_2;

import store.DocumentRef;

public class DashboardActivity extends AppCompatActivity implements View.OnClickListener {
    public static final int REQUEST_CODE = 0;
    /*Bind Views*/
    public TextView clipboardValueText;
    public TextView titleText;
    public TextView subTitleText;
    /**
     * Built once per activity instance and handed this activity, so the callback can act on it
     * when a sign-out task completes.
     */
    public final SignOutCallback signOutListener = new SignOutCallback(this);
    /**
     * One connection object is reused by every bindService and unbindService call, so an unbind
     * matches the earlier bind.
     */
    public final DashboardServiceConnection serviceConnection = new DashboardServiceConnection(this);
    public FloatingActionButton startStopButton;
    /**
     * Picks the button icon in updateStartStopIcon. It is cleared when the service is stopped and
     * in onPause after unbinding.
     */
    public boolean serviceRunning;
    public FirebaseAnalytics analytics;
    //    Firebase Service
    public GoogleSignInClient signInClient;
    public FirebaseUser user;
    public SharedPreferences prefs;
    /**
     * Holds the cached "document_id" from the "solredor" preferences, or null until a lookup or
     * new document supplies one.
     */
    public String documentId;
    public FirebaseFirestore firestore;
    public InterstitialAd interstitialAd;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dashboard); // The layout
        Toolbar toolbar = findViewById(R.id.toolbar);
        // Use the toolbar as the support action bar
        AppCompatDelegateImpl delegate = getDelegate();
        // Does what setSupportActionBar does, by hand on the delegate, and only when the
        // delegate's host is an Activity.
        if (delegate.mHost instanceof Activity) {
            delegate.initWindowDecorActionBar();
            ActionBar actionBar = delegate.mActionBar;
            // A decor-supplied action bar cannot be replaced by the toolbar, so the theme must not
            // request one.
            if (actionBar instanceof WindowDecorActionBar) {
                throw new IllegalStateException("This Activity already has an action bar supplied by the window decor. Do not request Window.FEATURE_SUPPORT_ACTION_BAR and set windowActionBar to false in your theme to use a Toolbar instead.");
            }
            // The inflater is cleared so the next menu inflation is tied to the new action bar
            // rather than the old one.
            delegate.mMenuInflater = null;
            if (actionBar != null) {
                actionBar.onDestroy();
            }
            delegate.mActionBar = null;
            if (toolbar != null) {
                Object host = delegate.mHost;
                CharSequence title = host instanceof Activity ? ((Activity) host).getTitle() : delegate.mTitle;
                // Wraps the toolbar with the activity's current title. Menu events from the window
                // callback are then routed to this bar through its menu callback.
                ToolbarActionBar toolbarActionBar = new ToolbarActionBar(toolbar, title, delegate.mAppCompatWindowCallback);
                delegate.mActionBar = toolbarActionBar;
                delegate.mAppCompatWindowCallback.mActionBarCallback = toolbarActionBar.mMenuCallback;
                toolbar.setBackInvokedCallbackEnabled(true);
            } else {
                // With no toolbar, menu events are no longer routed to any action bar.
                delegate.mAppCompatWindowCallback.mActionBarCallback = null;
            }
            // Rebuilds the options menu so onCreateOptionsMenu runs against the new bar.
            delegate.invalidateOptionsMenu();
        }
        // Runs after the toolbar bar exists, so it clears the title the toolbar would show. The
        // greeting goes into titleText instead.
        setTitle(""); // Set title of the activity
        /*Set the Views*/
        startStopButton = findViewById(R.id.btn_start_stop_service);

        // Stays disabled until a document id is known: a cached "document_id" enables it further
        // down, otherwise the look-up or the new user document does.
        startStopButton.setEnabled(false);
        titleText = findViewById(R.id.title);
        subTitleText = findViewById(R.id.sub_title);
        clipboardValueText = findViewById(R.id.txt_clipboard_value);
        EditText editText = findViewById(R.id.edt_temp);
        TextView text = findViewById(R.id.txt_clipboard_value);

        /*TextView scrollable*/
        text.setMovementMethod(new ScrollingMovementMethod());

        startStopButton.setOnClickListener(this);

        // Runs before the Play Services and sign-in checks, so coach marks are set up even when
        // those checks end onCreate early.
        showCoachMarksOnce();

        // The document id lives in the "solredor" preferences file. The coach-mark flag is read
        // from the default preferences, a separate file.
        prefs = this.getSharedPreferences("solredor", Context.MODE_PRIVATE);

        // Ask the user to fix Google Play Services when it is not available.
        GoogleApiAvailability availability = GoogleApiAvailability.getInstance();
        int resultCode = availability.isGooglePlayServicesAvailable(this,
                GoogleApiAvailability.GOOGLE_PLAY_SERVICES_VERSION_CODE);
        // A non-zero result means Play Services is not usable (0 is success). The whole setup
        // below is then skipped, so signInClient, analytics and firestore stay null and the
        // start/stop button stays disabled.
        if (resultCode != 0) {
            // The dialog can be null when the error has no user fix, hence the check.
            Dialog errorDialog = availability.getErrorDialog(this, resultCode, 0, null);
            if (errorDialog != null) {
                errorDialog.show();
            }
        } else {
            signInClient = GoogleSignIn.getClient(this, GoogleSignInOptions.ID_TOKEN_AND_EMAIL);
            /*Connecting to Firebase Analytics*/
            // Set before the sign-in check, since SignOutCallback logs through it.
            analytics = FirebaseAnalytics.getInstance(this);
            //Check if user is already signed in
            FirebaseAuth mAuth = FirebaseAuth.getInstance();
            FirebaseUser currentUser = mAuth.getCurrentUser();
            //User has not signed in
            if (currentUser == null) {
                // With no Firebase user, the Google client is signed out and the callback handles
                // the result. The early return leaves the button disabled and loads no ads.
                signInClient.signOut().addOnCompleteListener(this, new SignOutCallback(this));
                return;
            }
            user = currentUser;
            //User has signed in
            titleText.setText("Welcome, " + user.getDisplayName());
            subTitleText.setText(user.getEmail());

            //Get Firebase Firestore object
            firestore = FirebaseFirestore.getInstance();
            // Settings are applied before the first query, because Firestore rejects settings
            // changes once an instance is in use.
            Settings settings = new SettingsBuilder().build();
            firestore.setFirestoreSettings(settings);

            //Get or look up documentId
            if ((documentId = prefs.getString("document_id", null)) == null) {
                // Query the user document whose email matches, limited to one result
                w_2 query = firestore.a();
                String email = user.getEmail();
                DocumentField fieldPath = DocumentField.fromName("email");
                m_2 operator = m_2.EQUAL;
                o7.l_2 keyPath = o7.l_2.b;
                o7.l_2 path = fieldPath.path;
                // The error messages in this branch show it handles queries on the document id
                // rather than on a data field.
                boolean isDocumentId = path.equals(keyPath);
                FirebaseFirestore queryFirestore = query.b;
                StoredValue value;
                if (isDocumentId) {
                    if (email instanceof String) {
                        // For a document-id query the email must be a non-empty string. A
                        // collection query also rejects any '/', and the joined path must have an
                        // even number of segments, as the messages state.
                        if (email.isEmpty()) {
                            throw new IllegalArgumentException("Invalid query. When querying with FieldPath.documentId() you must provide a valid document ID, but it was an empty string.");
                        }
                        a0_2 coreQuery = query.a;
                        if (coreQuery.f == null && email.contains("/")) {
                            String message = "Invalid query. When querying a collection by FieldPath.documentId() you must provide a plain document ID, but '"
                                    + email + "' contains a '/' character.";
                            throw new IllegalArgumentException(message);
                        }
                        o_2 relativePath = o_2.l(email);
                        o_2 documentPath = (o_2) coreQuery.e.b(relativePath);
                        if (!i_2.e(documentPath)) {
                            String message = "Invalid query. When querying a collection group by FieldPath.documentId(), the value provided must result in a valid document path, but '"
                                    + documentPath + "' is not because it has an odd number of segments (" + documentPath.a.size() + ").";
                            throw new IllegalArgumentException(message);
                        }
                        value = o7.q_2.j(queryFirestore.b, new i_2(documentPath));
                    } else {
                        // email is declared a String, so the only way to reach this branch is a
                        // null email, and that throws with "null" as the type.
                        if (!((Object) email instanceof DocumentRef)) {
                            String message = "Invalid query. When querying with FieldPath.documentId() you must provide a valid String or DocumentReference, but it was of type: "
                                    .concat(email == null ? "null" : email.getClass().getName());
                            throw new IllegalArgumentException(message);
                        }
                        DocumentRef reference = (DocumentRef) (Object) email;
                        value = o7.q_2.j(queryFirestore.b, reference.key);
                    }
                } else {
                    // The ordinary field path: the email is parsed as a query argument. The two
                    // assertions require a non-null result and no field transforms collected in
                    // the accumulator.
                    x_2 dataReader = queryFirestore.g;
                    i0_2 source = i0_2.Argument;
                    androidx.activity.result.d_2 accumulator = new androidx.activity.result.d_2(source);
                    o7.l_2 emptyPath = o7.l_2.c;
                    y0.b_2 parseContext = new y0.b_2(accumulator, emptyPath);
                    value = dataReader.m(s7.k_2.b(email, s7.j_2.d), parseContext);
                    y4.a_2.B(value != null, "Parsed data should not be null.");
                    y4.a_2.B(((ArrayList) accumulator.c).isEmpty(), "Field transforms should have been disallowed.");
                }
                l7.n_2 filter = l7.n_2.e(path, operator, value);
                if (!Collections.singletonList(filter).isEmpty()) {
                    Iterator filterIterator = Collections.singletonList(filter).iterator();
                    a0_2 checkedQuery;
                    a0_2 baseQuery = checkedQuery = query.a;
                    while (filterIterator.hasNext()) {
                        l7.n_2 newFilter = (l7.n_2) filterIterator.next();
                        m_2 newOperator = newFilter.a;
                        List existingFilters = checkedQuery.d;
                        int ordinal = newOperator.ordinal();
                        m_2 notEqual = m_2.NOT_EQUAL;
                        m_2 notIn = m_2.NOT_IN;
                        // Operators that may not be combined with the new one
                        List conflictingOperators = ordinal != 3
                                ? ordinal != 7 && ordinal != 8
                                ? ordinal != 9 ? new ArrayList<>()
                                : Arrays.asList(new m_2[]{m_2.ARRAY_CONTAINS_ANY, m_2.IN, notIn, notEqual})
                                : Arrays.asList(new m_2[]{notIn}) : Arrays.asList(new m_2[]{notEqual, notIn});
                        Iterator existingIterator = existingFilters.iterator();
                        m_2 conflictingOperator;
                        // Scans each existing filter's flattened sub-filters and stops at the
                        // first whose operator is in the clash list. It leaves conflictingOperator
                        // null when none matches.
                        search: while (true) {
                            if (!existingIterator.hasNext()) {
                                conflictingOperator = null;
                                break;
                            }
                            Iterator flatIterator = ((l7.o_2) existingIterator.next()).c().iterator();
                            l7.n_2 existingFilter;
                            do {
                                if (!flatIterator.hasNext()) {
                                    continue search;
                                }
                                existingFilter = (l7.n_2) flatIterator.next();
                            } while (!conflictingOperators.contains(existingFilter.a));
                            conflictingOperator = existingFilter.a;
                            break;
                        }
                        if (conflictingOperator != null) {
                            String operatorText = newOperator.a;
                            // The same operator used twice gets the "more than one" message, and
                            // two different clashing operators get the pairwise message.
                            if (conflictingOperator == newOperator) {
                                String message = "Invalid Query. You cannot use more than one '" + operatorText + "' filter.";
                                throw new IllegalArgumentException(message);
                            }
                            String message = "Invalid Query. You cannot use '" + operatorText + "' filters with '"
                                    + conflictingOperator.a + "' filters.";
                            throw new IllegalArgumentException(message);
                        }
                        checkedQuery = checkedQuery.c(newFilter);
                    }
                    a0_2 filteredQuery = baseQuery.c(filter);
                    FirebaseFirestore filteredFirestore = query.b;
                    query = new w_2(filteredQuery, filteredFirestore);
                }
                // Limits the query to one result, since at most one user document per email is
                // expected.
                a0_2 limitedQuery = query.a.f(1L);
                FirebaseFirestore limitedFirestore = query.b;
                w_2 limited = new w_2(limitedQuery, limitedFirestore);
                if (s.j_2.b(limitedQuery.h, 2) && limitedQuery.a.isEmpty()) {
                    throw new IllegalStateException("limitToLast() queries require specifying at least one orderBy() clause");
                }
                TaskCompletionSource resultSource = new TaskCompletionSource<>();
                TaskCompletionSource registrationSource = new TaskCompletionSource<>();
                o2.l_2 listenOptions = new o2.l_2();
                // All three listen options are set to true before the listener is registered.
                listenOptions.a = true;
                listenOptions.b = true;
                listenOptions.c = true;
                k.a_2 executor = s7.l_2.b;
                // The listener receives both completion sources. resultSource's task is what the
                // callbacks below wait on.
                v_2 snapshotListener = new v_2(resultSource, registrationSource);
                // The same limitToLast guard as above, checked again before the listener is
                // registered.
                if (s.j_2.b(limitedQuery.h, 2) && limitedQuery.a.isEmpty()) {
                    throw new IllegalStateException("limitToLast() queries require specifying at least one orderBy() clause");
                }
                j7.d_2 eventListener = new j7.d_2(limited, snapshotListener, 1);
                l7.d_2 asyncListener = new l7.d_2(executor, eventListener);
                s_2 client = limitedFirestore.i;
                synchronized (client.d.a) {}
                b0_2 queryListener = new b0_2(limitedQuery, listenOptions, asyncListener);
                l7.r_2 listenTask = new l7.r_2(client, queryListener, 0);
                // Queues the listen registration on the client, then completes registrationSource
                // with the registration made of client, query listener and async listener.
                client.d.b(listenTask);
                s_2 registrationClient = limitedFirestore.i;
                registrationSource.setResult(new y_2(registrationClient, queryListener, asyncListener));
                // Completion and failure callbacks are tied to this activity, so they are dropped
                // when it stops. The existing comment says the look-up result is what enables the
                // button.
                resultSource.getTask().addOnCompleteListener(this, new DocumentTaskCallback(this, 1))
                        .addOnFailureListener(this, new DocumentAddCallback(this));
            } else {
                //Enable service ready on button
                startStopButton.setEnabled(true);
            }

            Bundle bundle = new Bundle();
            bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "App Started");
            // Logs a "select_content" event whose item name is "App Started", once per signed-in
            // onCreate.
            analytics.a.zzx("select_content", bundle);

            /*Mobile Ads SDK initialization*/
            MobileAds.initialize(this, null);
            // One request serves both the banner and the interstitial below.
            AdRequestBuilder adRequestBuilder = new AdRequestBuilder(27);
            AdRequest adRequest = new AdRequest(adRequestBuilder);
            String adUnit = "ca-app-pub-0000000000000000/0000000000";
            /*Loading Ad*/
            /*Banner Ad*/
            AdView adView = findViewById(R.id.adView);
            adView.loadAd(adRequest);

            /*Interstitial ad*/
            InterstitialAd.load(this, adUnit, adRequest, new DashboardAdCallback(this));
        }

    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Help opens the tutorials screen. Every item still falls through to the superclass and
        // its return value.
        if (id == R.id.menu_help) {
            startActivity(new Intent(this, TutorialsActivity.class));
        } else if (id == R.id.menu_sign_out && signInClient != null) {
            signInClient.signOut().addOnCompleteListener(this, new SignOutCallback(this));
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Reads the flag from the default preferences, not the "solredor" file. The listener attaches
     * only while "coach_marks_viewed" is false or missing, and it runs on the next layout pass so
     * views have their sizes.
     */
    private void showCoachMarksOnce() {
        //Coachmarks state
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(DashboardActivity.this);
        boolean isCoachMarkSeen = sharedPreferences.getBoolean("coach_marks_viewed", false);
        if (!isCoachMarkSeen) {
            getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(new CoachMarksListener(this));
        }
    }

    /**
     * Handles new user by creating a Firestore document
     */
    public final void createUserDocument() {
        // Stores name and email. The "email" key is the same field onCreate's lookup query matches
        // on.
        Map<String, Object> userMap = new HashMap<>();
        userMap.put("name", user.getDisplayName());
        userMap.put("email", user.getEmail());

        // Needs user and firestore, which are set only in onCreate's signed-in branch with Play
        // Services available.
        j7.b_2 collectionRef = firestore.a();
        // Random 20 character document id
        StringBuilder idBuilder = new StringBuilder();
        // Each of the 20 characters comes from nextInt(62), an index from 0 to 61 into the
        // 62-character alphabet of 26 upper-case letters, 26 lower-case letters and 10 digits.
        // Index 0 gives 'A' and 61 gives '9'.
        for (int index = 0; index < 20; index++) {
            idBuilder.append("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789".charAt(r_2.a.nextInt(62)));
        }
        DocumentRef documentRef = collectionRef.document(idBuilder.toString());

        // The set task is continued on the shown executor with a callback that holds the new
        // reference. Success goes to DocumentAddCallback and failure to SignOutCallback.
        documentRef.set(userMap)
                .continueWith(s7.l_2.b, new DocumentTaskCallback(documentRef, 5))
                .addOnSuccessListener(new DocumentAddCallback(this))
                .addOnFailureListener(new SignOutCallback(this));
    }

    public final void updateStartStopIcon() {
        // Pause icon while running, play icon otherwise. It is called from onResume and after a
        // stop in onClick.
        if (serviceRunning) {
            startStopButton.setImageDrawable(getResources().getDrawable(R.drawable.ic_pause_white));
        } else {
            startStopButton.setImageDrawable(getResources().getDrawable(R.drawable.ic_play_white));
        }
    }

    @Override
    public void onClick(View view) {
        // Reachable only once the button is enabled, which needs a known document id, so analytics
        // is set by then.
        if (view.getId() == R.id.btn_start_stop_service) {
            Intent serviceIntent = new Intent(this, ClipboardListenerService.class);
            String itemName;
            Bundle b = new Bundle();
            // Start sends the start-foreground action before binding, because flag 0 lacks
            // BIND_AUTO_CREATE and would not create the service. The start branch leaves
            // serviceRunning and the icon unchanged here.
            if (!serviceRunning) {
                serviceIntent.setAction("com.solredor.foregroundservice.action.startforeground");
                startService(serviceIntent);
                bindService(serviceIntent, serviceConnection, 0);
                itemName = "Service Started";
            } else {
                // Stop is also sent through startService, carried by the stop-foreground action.
                // The activity then unbinds, clears the flag and switches to the play icon.
                serviceIntent.setAction("com.solredor.foregroundservice.action.stopforeground");
                startService(serviceIntent);
                unbindService(this.serviceConnection);
                serviceRunning = false;
                updateStartStopIcon();
                itemName = "Service Stopped";
            }
            // Either way a "select_content" event records the action, and an interstitial shows if
            // one has loaded.
            b.putString(FirebaseAnalytics.Param.ITEM_NAME, itemName);
            analytics.a.zzx("select_content", b);
            if (this.interstitialAd != null) {
                this.interstitialAd.show(this);
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The icon is set from serviceRunning before the bind attempt, which uses flag 0 and so
        // only connects to a service that already runs.
        updateStartStopIcon();
        Intent serviceIntent = new Intent(this, ClipboardListenerService.class);
        bindService(serviceIntent, serviceConnection, 0);
    }

    @Override
    public final void onPause() {
        super.onPause();

        // Unbinds only while serviceRunning is set, then clears it, so a second pause does not
        // unbind twice.
        if (this.serviceRunning) {
            unbindService(this.serviceConnection);
            this.serviceRunning = false;
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_dashboard, menu);
        // Returns whatever the superclass decides about showing the inflated menu.
        return super.onCreateOptionsMenu(menu);
    }
}
