// Stand-in for the measurement screen tracker.
package analytics.internal;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public class ScreenTracker {
    public ScreenInfo current;
    public ScreenInfo pending;
    public final Object context;
    public final List<Bundle> views = new ArrayList<>();

    public ScreenTracker(Object context) {
        this.context = context;
    }

    /** Keeps the view's params; the screen becomes current. */
    public void logScreenView(ScreenInfo screen, ScreenInfo previous, long time, boolean manual, Bundle params) {
        current = screen;
        views.add(params);
    }
}
