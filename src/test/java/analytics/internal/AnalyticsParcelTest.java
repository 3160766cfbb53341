/*
 * Two Robolectric tests of analytics internals. The first runs a DeferredTask built from a
 * ScreenTracker, a bundle, the current and a previous ScreenInfo. It checks that the task removes
 * screen_name and screen_class from the bundle, records one view holding only the remaining "item"
 * key, and makes the given current ScreenInfo the tracker's current. The second writes three
 * UserAttributeParcel values and reads each one back.
 */
package analytics.internal;

import static org.junit.Assert.*;

import android.os.Bundle;
import android.os.Parcel;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsParcelTest {

    @Test
    public void deferredScreenView() {
        ScreenTracker tracker = new ScreenTracker(new ServiceContext(new ParamUtils()));
        Bundle bundle = new Bundle();
        bundle.putString("screen_name", "Home");
        bundle.putString("screen_class", "Main");
        bundle.putString("item", "x");
        ScreenInfo now = new ScreenInfo("Main", "Home", 5);
        new DeferredTask(tracker, bundle, now, new ScreenInfo("Old", "Start", 1), 5L, 2).run();
        assertEquals(Collections.singleton("item"), bundle.keySet());
        assertEquals(Collections.singleton("item"), tracker.views.get(0).keySet());
        assertEquals("x", tracker.views.get(0).getString("item"));
        assertSame(now, tracker.current);
    }

    @Test
    public void userAttributeParcelRoundTrip() {
        UserAttributeParcel[] attributes = {new UserAttributeParcel(7L, 5L, "n", "o"),
                new UserAttributeParcel(7L, 2.5, "n", null),
                new UserAttributeParcel(1, "f", 3L, null, 1.5f, null, "o", null)};
        for (UserAttributeParcel attribute : attributes) {
            Parcel parcel = Parcel.obtain();
            attribute.writeToParcel(parcel, 0);
            // The read position must be rewound to 0 after writing; otherwise createFromParcel
            // would start at the end of the data.
            parcel.setDataPosition(0);
            UserAttributeParcel back = UserAttributeParcel.CREATOR.createFromParcel(parcel);
            // The describe() strings compare every field at once, including nulls.
            assertEquals(AnalyticsTasksTest.describe(attribute), AnalyticsTasksTest.describe(back));
        }
    }
}
