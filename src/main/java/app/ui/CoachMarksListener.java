/*
 * Runs once, after the dashboard's first layout pass. It unregisters itself from the decor view's
 * tree observer, shows a long toast hint, and stores true under "coach_marks_viewed" in the
 * default shared preferences. DashboardActivityTest shows that this flag keeps a second launch
 * from showing the toast.
 */
package app.ui;

import android.preference.PreferenceManager;
import android.view.ViewTreeObserver;
import android.widget.Toast;

import com.solredor.activities.DashboardActivity;

/**
 * Coach marks of the dashboard: on its first layout, a hint on the start/stop button and the
 * menu, shown once.
 */
public final class CoachMarksListener implements ViewTreeObserver.OnGlobalLayoutListener {

    private final DashboardActivity dashboard;

    public CoachMarksListener(DashboardActivity dashboard) {
        this.dashboard = dashboard;
    }

    @Override
    public void onGlobalLayout() {
        // Removed first because the callback fires again on every later layout pass, which would
        // repeat the toast.
        dashboard.getWindow().getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(this);
        Toast.makeText(dashboard, "Tap the round button to start or stop clipboard sync."
                + " Help and sign out are in the menu.", Toast.LENGTH_LONG).show();
        PreferenceManager.getDefaultSharedPreferences(dashboard).edit()
                .putBoolean("coach_marks_viewed", true).apply();
    }
}
