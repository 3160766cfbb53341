package i;

import android.preference.PreferenceManager;
import android.view.ViewTreeObserver;
import android.widget.Toast;

import com.solredor.activities.DashboardActivity;

/**
 * Coach marks of the dashboard: on its first layout, a hint on the start/stop button and the
 * menu, shown once.
 */
public final class e_2 implements ViewTreeObserver.OnGlobalLayoutListener {

    private final DashboardActivity dashboard;

    /** The opcode picks nothing here: this class does one job. */
    public e_2(DashboardActivity dashboard, int opcode) {
        this.dashboard = dashboard;
    }

    @Override
    public void onGlobalLayout() {
        dashboard.getWindow().getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(this);
        Toast.makeText(dashboard, "Tap the round button to start or stop clipboard sync."
                + " Help and sign out are in the menu.", Toast.LENGTH_LONG).show();
        PreferenceManager.getDefaultSharedPreferences(dashboard).edit()
                .putBoolean("coach_marks_viewed", true).apply();
    }
}
