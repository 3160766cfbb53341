/*
 * Signs a user in with a Google account, passes the resulting ID token to Firebase Auth, and then
 * routes to the dashboard or the tutorial pages. onCreate shows an animated loader and checks for
 * an existing Firebase user. When there is none and Play services are available, it builds the
 * sign-in client and registers an auth-state listener. A tap on the sign-in button launches the
 * Google sign-in screen, and onActivityResult turns its reply into a task and passes the account
 * to firebaseAuthWithGoogle. Failures route through routeByUser directly, successful sign-ins
 * reach it through the listener, and onDestroy unregisters that listener.
 */
package com.solredor.activities;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CenterInside;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.bumptech.glide.signature.AndroidResourceSignature;
import com.bumptech.glide.signature.ApplicationVersionSignature;
import com.bumptech.glide.signature.ObjectKey;
import com.bumptech.glide.util.Executors;
import com.bumptech.glide.util.Preconditions;
import com.solredor.R;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.auth.api.signin.internal.SignInIntents;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.internal.ApiExceptionUtil;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.auth.AuthStateNotifier;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.GoogleAuthCredential;

import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class SigningActivity extends AppCompatActivity implements View.OnClickListener {

    private static final String TAG = "DashboardActivity";
    /**
     * Request code that ties the sign-in screen's reply in onActivityResult to the launch in
     * onClick; results with any other code are ignored there.
     */
    private static final int RC_SIGN_IN = 100;

    public Button signInButton;
    public ImageView loaderImage;
    public FrameLayout loaderFrame;
    public FirebaseAuth firebaseAuth;
    public GoogleSignInClient apiClient;
    /**
     * Created and registered only on the Play-services path of onCreate, and removed in onDestroy.
     */
    public FirebaseAuth.AuthStateListener authStateListener;
    public static final int DEFAULT_VALUE = 0;

    /**
     * Rebuilds a GoogleSignInResult from the returned Intent's extras, then wraps it in a Task, so
     * a missing account and a failure status share one error path.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result returned from launching the sign-in Intent
        if (requestCode == RC_SIGN_IN) {
            Status canceledStatus = Status.RESULT_CANCELED;
            GoogleSignInResult googleSignInResult;
            // No Intent at all is treated as a cancelled sign-in.
            if (data == null) {
                googleSignInResult = new GoogleSignInResult(null, canceledStatus);
            } else {
                Status status = data.getParcelableExtra("googleSignInStatus");
                GoogleSignInAccount signedInAccount = data.getParcelableExtra("googleSignInAccount");
                if (signedInAccount == null) {
                    // Without an account, the returned status is kept when present and otherwise
                    // falls back to cancelled; a null account with a null status yields
                    // RESULT_CANCELED, which fails the task below.
                    googleSignInResult = new GoogleSignInResult(null, status != null ? status : canceledStatus);
                } else {
                    // An account present in the extras counts as success, whatever status came
                    // with it.
                    googleSignInResult = new GoogleSignInResult(signedInAccount, Status.RESULT_SUCCESS);
                }
            }

            Status resultStatus = googleSignInResult.getStatus();
            GoogleSignInAccount acct;
            Task<GoogleSignInAccount> task;
            // Only a status passing isSuccess() together with a non-null account becomes a successful
            // task. Every other outcome becomes a failed task, so both cases reach the single
            // try/catch below.
            if (resultStatus.isSuccess() && (acct = googleSignInResult.getSignInAccount()) != null) {
                task = Tasks.forResult(acct);
            } else {
                task = Tasks.forException(ApiExceptionUtil.fromStatus(resultStatus));
            }
            try {
                // getResult rethrows the failed task's ApiException, so only a real account
                // reaches firebaseAuthWithGoogle.
                GoogleSignInAccount account = task.getResult(ApiException.class);
                firebaseAuthWithGoogle(account);
            } catch (ApiException e) {
                // The ApiException status code indicates the detailed failure reason.
                Log.w(TAG, "signInResult:failed code=" + e.getStatusCode());
                Toast.makeText(this, "Some error occurred while signing in. Please contact the admin", Toast.LENGTH_SHORT).show();
                // Routing with null hides the loader and, on first run only, opens the tutorials;
                // the user stays on this screen to try again.
                routeByUser(null);
            }
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Without Play services onCreate leaves apiClient unset, so the button does nothing.
        if (id == R.id.sign_in_button && apiClient != null) {
            // Start sign in/sign up activity
            int signInOption = apiClient.getSignInMode();
            Context context = apiClient.getApplicationContext();
            Intent intent;
            switch (signInOption) {
                case 3:
                    GoogleSignInOptions fallbackOptions = (GoogleSignInOptions) apiClient.getApiOptions();
                    SignInIntents.LOGGER.d("getFallbackSignInIntent()");
                    intent = SignInIntents.getSignInIntent(context, fallbackOptions);
                    intent.setAction("com.google.android.gms.auth.APPAUTH_SIGN_IN");
                    break;
                case 4:
                    GoogleSignInOptions signInOptions = (GoogleSignInOptions) apiClient.getApiOptions();
                    intent = SignInIntents.getSignInIntent(context, signInOptions);
                    break;
                default:
                    GoogleSignInOptions options = (GoogleSignInOptions) apiClient.getApiOptions();
                    SignInIntents.LOGGER.d("getNoImplementationSignInIntent()");
                    intent = SignInIntents.getSignInIntent(context, options);
                    intent.setAction("com.google.android.gms.auth.NO_IMPL");
            }
            // The reply arrives in onActivityResult under RC_SIGN_IN.
            startActivityForResult(intent, RC_SIGN_IN);
        }
    }

    /**
     * Hides the loader first, so every outcome removes it. A signed-in user goes to
     * DashboardActivity and this screen finishes, so Back does not return here. A null user stays
     * here, and the tuts_shown flag in the solredor preferences lets TutorialsActivity open only
     * until that flag is stored.
     */
    public final void routeByUser(FirebaseUser currentUser) {
        loaderFrame.setVisibility(View.GONE);
        if (currentUser == null) {
            Log.d(TAG, "User not logged in");
            SharedPreferences preferences = getSharedPreferences("solredor", MODE_PRIVATE);
            boolean showTutorials = preferences.getBoolean("tuts_shown", false);
            if (!showTutorials) {
                startActivity(new Intent(this, TutorialsActivity.class));
                // commit() writes the flag synchronously, so a quick second call already reads
                // true.
                preferences.edit().putBoolean("tuts_shown", true).commit();
            }
        } else {
            startActivity(new Intent(this, DashboardActivity.class));
            finish();
        }
    }

    /**
     * Views and the loader are set up before any routing, because routeByUser hides loaderFrame
     * and needs it assigned.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_signin);
        signInButton = findViewById(R.id.sign_in_button);
        loaderImage = findViewById(R.id.img_loader);
        loaderFrame = findViewById(R.id.frm_loader);
        signInButton.setOnClickListener(this);
        loaderFrame.setVisibility(View.VISIBLE);

        // Animated loader GIF, cached per app version and night mode
        RequestManager requestManager = Glide.get(this).getRequestManagerRetriever().get(this);
        RequestBuilder gifRequest = new RequestBuilder(requestManager.glide, requestManager, GifDrawable.class, requestManager.context)
                .apply(RequestManager.DECODE_TYPE_GIF);
        // The model is the raw loader GIF resource, and isModelSet records that a model was given.
        gifRequest.model = R.raw.loader;
        gifRequest.isModelSet = true;
        Context context = gifRequest.context;
        String packageName = context.getPackageName();
        ConcurrentHashMap versionKeys = ApplicationVersionSignature.PACKAGE_NAME_TO_KEY;
        // Version keys are shared per package name in a static map, so each package's key is built
        // once and reused by later requests.
        Key versionKey = (Key) versionKeys.get(packageName);
        if (versionKey == null) {
            PackageInfo packageInfo;
            try {
                packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            } catch (PackageManager.NameNotFoundException e) {
                Log.e("AppVersionSignature", "Cannot resolve info for" + context.getPackageName(), e);
                packageInfo = null;
            }
            // When the package info cannot be read, a random UUID is used instead, so the key
            // differs in each new process and never matches an older cache entry.
            String version = packageInfo != null ? String.valueOf(packageInfo.versionCode) : UUID.randomUUID().toString();
            ObjectKey newKey = new ObjectKey(version);
            // putIfAbsent keeps whichever key another thread stored first; a null return means
            // newKey was stored.
            versionKey = (Key) versionKeys.putIfAbsent(packageName, newKey);
            if (versionKey == null) {
                versionKey = newKey;
            }
        }
        // The mask keeps the night mode bits. Switching between light and dark mode therefore gives a
        // different signature and a fresh cache entry.
        int nightMode = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        AndroidResourceSignature signature = new AndroidResourceSignature(nightMode, versionKey);
        RequestBuilder loaderRequest = gifRequest.apply(new RequestOptions().signature(signature));

        // The load below must start on the main thread; any other thread gets an
        // IllegalArgumentException.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalArgumentException("You must call this method on the main thread");
        }
        Preconditions.checkNotNull(loaderImage);

        // Pick the transformation matching the view's scale type
        BaseRequestOptions requestOptions = loaderRequest;
        // A transformation is derived from the scale type only when the 2048 flag is clear,
        // transformations are allowed, and the view has a scale type. Each case works on a clone,
        // so loaderRequest keeps its own options.
        if (!BaseRequestOptions.isSet(loaderRequest.fields, 2048) && loaderRequest.isTransformationAllowed && loaderImage.getScaleType() != null) {
            switch (loaderImage.getScaleType()) {
                case CENTER_CROP:
                    requestOptions = loaderRequest.clone().optionalTransform(DownsampleStrategy.CENTER_OUTSIDE, new CenterCrop());
                    break;
                case CENTER_INSIDE:
                    requestOptions = loaderRequest.clone().optionalTransform(DownsampleStrategy.CENTER_INSIDE, new CenterInside());
                    requestOptions.isScaleOnlyOrNoTransform = true;
                    break;
                case FIT_CENTER:
                case FIT_START:
                case FIT_END:
                    requestOptions = loaderRequest.clone().optionalTransform(DownsampleStrategy.FIT_CENTER, new FitCenter());
                    requestOptions.isScaleOnlyOrNoTransform = true;
                    break;
                // FIT_XY is handled like CENTER_INSIDE, with CenterInside and the CENTER_INSIDE
                // downsample strategy.
                case FIT_XY:
                    requestOptions = loaderRequest.clone().optionalTransform(DownsampleStrategy.CENTER_INSIDE, new CenterInside());
                    requestOptions.isScaleOnlyOrNoTransform = true;
                    break;
                default:
                    break;
            }
        }

        Class transcodeClass = loaderRequest.transcodeClass;
        ImageViewTarget target;
        // The target follows the transcode class: Bitmap gets argument 0, any Drawable subtype
        // gets argument 1, and anything else is rejected. Here the class is GifDrawable, so the
        // Drawable branch applies.
        if (Bitmap.class.equals(transcodeClass)) {
            target = new ImageViewTarget(loaderImage, 0);
        } else {
            if (!Drawable.class.isAssignableFrom(transcodeClass)) {
                throw new IllegalArgumentException("Unhandled class: " + transcodeClass
                        + ", try .as*(Class).transcode(ResourceTranscoder)");
            }
            target = new ImageViewTarget(loaderImage, 1);
        }
        // Loads into loaderImage with the options chosen by scale type, and delivers results on
        // the main thread.
        loaderRequest.into(target, requestOptions, Executors.mainThreadExecutor());

        firebaseAuth = FirebaseAuth.getInstance();
        // The initialization callback is empty, and nothing waits for it before the ad loader
        // starts.
        MobileAds.initialize(this, initializationStatus -> {
        });
        new app.ui.SigningAdLoader(this).loadAd();

        // Check if user is signed in (non-null) and update UI accordingly.
        FirebaseUser currentUser = firebaseAuth.getCurrentUser();
        // An existing session skips the sign-in setup, so apiClient and authStateListener stay
        // null in that case.
        if (currentUser != null) {
            routeByUser(currentUser);
        } else {
            GoogleApiAvailability googleApiAvailability = GoogleApiAvailability.getInstance();
            int status = googleApiAvailability.isGooglePlayServicesAvailable(this,
                    GoogleApiAvailability.GOOGLE_PLAY_SERVICES_VERSION_CODE);
            // Any status other than success shows Play services' own error dialog when one exists.
            // Sign-in then stays unavailable, because apiClient is never set.
            if (status != 0) {
                Dialog errorDialog = googleApiAvailability.getErrorDialog(this, status, 0, null);
                if (errorDialog != null) {
                    errorDialog.show();
                }
            } else {
                // The client uses the ID_TOKEN_AND_EMAIL options, and firebaseAuthWithGoogle later
                // passes the account's ID token to Firebase.
                apiClient = GoogleSignIn.getClient(this, GoogleSignInOptions.ID_TOKEN_AND_EMAIL);
                FirebaseAuth auth = FirebaseAuth.getInstance();
                authStateListener = changedAuth -> {
                    FirebaseUser user = changedAuth.getCurrentUser();
                    if (user != null) {
                        Log.d(TAG, "onAuthStateChanged:signed_in");
                    } else {
                        Log.d(TAG, "onAuthStateChanged:signed_out");
                    }
                    routeByUser(user);
                };
                // The listener is added and also run once through the executor. routeByUser
                // therefore fires for the current state right away and again on every later
                // change until onDestroy removes it.
                auth.authStateListeners.add(authStateListener);
                AuthStateNotifier notifyListener = new AuthStateNotifier(1, auth, authStateListener);
                auth.uiExecutor.execute(notifyListener);
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // A finished screen no longer routes on later sign-ins or sign-outs.
        FirebaseAuth.getInstance().authStateListeners.remove(authStateListener);
    }

    /**
     * Exchanges the Google ID token for a Firebase session. On success this method only logs, and
     * routing happens through authStateListener once Firebase reports the new user. On failure it
     * shows a toast and routes with null.
     */
    public final void firebaseAuthWithGoogle(GoogleSignInAccount acct) {
        Log.d(TAG, "firebaseAuthWithGoogle:" + acct.getId());
        firebaseAuth = FirebaseAuth.getInstance();
        String id = acct.getIdToken();
        // The token itself is never logged; only a placeholder or null shows whether one was
        // present.
        Log.d(TAG, "Id Token = " + (id != null ? "<redacted>" : null));
        GoogleAuthCredential credential = new GoogleAuthCredential(acct.getIdToken(), null);
        // Passing this Activity scopes the completion listener to it, so the callback is dropped
        // once the Activity stops.
        firebaseAuth.signInWithCredential(credential).addOnCompleteListener(this, task -> {
            if (task.isSuccessful()) {
                Log.d(TAG, "signInWithCredential:success");
            } else {
                Log.w(TAG, "signInWithCredential:failure", task.getException());
                Toast.makeText(this, "Some error occurred while signing in. Please contact the admin", Toast.LENGTH_SHORT).show();
                routeByUser(null);
            }
        });
    }
}
