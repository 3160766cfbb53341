/*
 * When its task completes, signs the user out of FirebaseAuth, clears all stored preferences,
 * moves from the dashboard to SigningActivity and logs a select_content analytics event.
 */
package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.solredor.activities.DashboardActivity;
import com.solredor.activities.SigningActivity;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.auth.FirebaseAuth;

public final class SignOutCallback implements OnFailureListener, OnCompleteListener {

    public final DashboardActivity dashboard;

    public SignOutCallback(final DashboardActivity dashboard) {
        this.dashboard = dashboard;
    }

    @Override
    public final void onComplete(final Task task) {

        FirebaseAuth.getInstance().signOut();

        // Remove all stored preference
        dashboard.prefs.edit().clear().commit();

        // Go to signing activity
        final Intent intent = new Intent(dashboard, SigningActivity.class);
        dashboard.startActivity(intent);
        // finish() does not end this method, so the analytics event below is still logged.
        dashboard.finish();

        // Also log the sign out with firebase analytics
        final Bundle signedOutPayload = new Bundle();
        signedOutPayload.putString(FirebaseAnalytics.Param.ITEM_NAME, "Signed Out");
        dashboard.analytics.a.zzx(FirebaseAnalytics.Event.SELECT_CONTENT,
                signedOutPayload);
    }

    @Override
    public final void onFailure(Exception e) {
        // A failure is only logged here; onComplete still runs for the same failed task.
        Log.w("DashboardActivity", "Error adding document", e);
    }
}
