/*
 * Plain JUnit tests of analytics task classes, run against an Engine bound to the test's own
 * thread and an EngineHost wrapping it. They check which Engine call each AppTaskRunnable opcode
 * makes and which bad arguments throw. They also cover how DeferredTask sets and clears screen
 * info and writes user attributes, how PendingSwapRunnable moves pending into current, the value
 * rules of UserAttributeParcel, and that each flag supplier reads its own static field.
 */
package analytics.internal;

import static org.junit.Assert.*;

import com.google.android.gms.internal.measurement.*;

import java.util.Arrays;

import org.junit.Test;

public class AnalyticsTasksTest {

    /**
     * The Engine keeps the thread it was built on; appTaskMistakesThrow shows that running against
     * an engine bound to another thread throws IllegalStateException.
     */
    private final Engine engine = new Engine(Thread.currentThread());
    private final EngineHost host = new EngineHost(engine);

    private void runApp(String packageName, String consent, int opcode) {
        new AppTaskRunnable(host, new AppInfo(packageName, consent), opcode).run();
    }

    /**
     * Joins type, name, timestamp, long value, double value, string value and origin in that
     * order, with null fields printed as "null", so one string compares a whole attribute.
     */
    static String describe(UserAttributeParcel a) {
        return a.type + " " + a.name + " " + a.timestamp + " " + a.longValue + " " + a.doubleValue + " "
                + a.stringValue + " " + a.origin;
    }

    @Test
    public void appTaskOpcodes() {
        runApp("p", null, 0);
        runApp("p", null, 1);
        runApp("p", "G", 2);
        runApp("p", "G", 2);
        runApp("p", "D", 2);
        runApp("p", null, 7);
        // Six runs give five calls: opcode 0 and two of the three opcode 2 runs update, opcode 1
        // handles, opcode 7 processes, and one opcode 2 run makes no call.
        assertEquals(Arrays.asList("update:p", "handle:p", "update:p", "update:p", "process:p"), engine.calls);
        // The last consent string given, "D", leaves AD_STORAGE false.
        assertEquals(Boolean.FALSE, engine.getConsent("p").values.get(ConsentType.AD_STORAGE));
    }

    @Test
    public void appTaskMistakesThrow() {
        // An empty package name throws IllegalArgumentException for both opcode 1 and opcode 2.
        assertThrows(IllegalArgumentException.class, () -> runApp("", null, 1));
        assertThrows(IllegalArgumentException.class, () -> runApp("", "G", 2));
        EngineHost other = new EngineHost(new Engine(new Thread()));
        assertThrows(IllegalStateException.class, () -> new AppTaskRunnable(other, new AppInfo("p", null), 1).run());
    }

    @Test
    public void deferredScreenAndAttribute() {
        // Opcode 0 takes screen name, owner, screen class and time, in that order, and stores them
        // as the engine's screen info and owner.
        new DeferredTask(host, "Home", "owner", "MainActivity", 42L, 0).run();
        ScreenInfo s = engine.screenInfo;
        assertEquals("MainActivity Home 42", s.screenClass + " " + s.screenName + " " + s.time);
        assertEquals("owner", engine.screenOwner);
        // A null name from a different owner leaves the screen info in place; only a null name
        // from the recorded owner clears it, as the next run shows.
        new DeferredTask(host, null, "other", null, 50L, 0).run();
        assertNotNull(engine.screenInfo);
        new DeferredTask(host, null, "owner", null, 50L, 0).run();
        assertNull(engine.screenInfo);

        AttributeWriter writer = new AttributeWriter();
        // Opcode 1 writes a long attribute: name "level", origin "app", value 3 and timestamp 99,
        // which describe() shows as type 2.
        new DeferredTask(writer, "level", "app", 3L, 99L, 1).run();
        assertEquals("2 level 99 3 null null app", describe(writer.attributes.get(0)));
    }

    @Test
    public void pendingSwap() {
        ScreenTracker tracker = new ScreenTracker(null);
        ScreenInfo next = tracker.pending = new ScreenInfo("C", "n", 1);
        // The run with 0 makes the pending ScreenInfo current; the later run with 5 leaves that
        // current in place and pending null.
        new PendingSwapRunnable(tracker, 0).run();
        assertSame(next, tracker.current);
        new PendingSwapRunnable(tracker, 5).run();
        assertNull(tracker.pending);
        assertSame(next, tracker.current);
    }

    @Test
    public void userAttributeValues() {
        // The long, string and AttributeRecord-with-double constructors all give type 2, each with
        // the value in its own slot.
        assertEquals("2 n 1 5 null null o", describe(new UserAttributeParcel(1L, 5L, "n", "o")));
        assertEquals("2 n 1 null null s o", describe(new UserAttributeParcel(1L, "s", "n", "o")));
        assertEquals("2 n 1 null 2.5 null o", describe(new UserAttributeParcel(new AttributeRecord(1L, 2.5, "n", "o"))));
        assertNull(new UserAttributeParcel(1L, null, "n", "o").getValue());
        // With the eight-argument form, getValue returns the float slot widened to 1.5 for type 1,
        // and for type 2 returns the long slot if it is set, else the string; the trailing 9.0 is
        // never returned here.
        UserAttributeParcel one = new UserAttributeParcel(1, "n", 0, null, 1.5f, "s", "o", 9.0);
        assertEquals(1.5, one.getValue());
        assertEquals(7L, new UserAttributeParcel(2, "n", 0, 7L, null, "s", "o", 9.0).getValue());
        assertEquals("s", new UserAttributeParcel(2, "n", 0, null, null, "s", "o", null).getValue());
    }

    @Test
    public void userAttributeMistakesThrow() {
        // An int or float value, or an empty name, throws IllegalArgumentException, and an int
        // passed through AttributeRecord throws too.
        assertThrows(IllegalArgumentException.class, () -> new UserAttributeParcel(1L, 5, "n", "o"));
        assertThrows(IllegalArgumentException.class, () -> new UserAttributeParcel(1L, 5f, "n", "o"));
        assertThrows(IllegalArgumentException.class, () -> new UserAttributeParcel(1L, 5L, "", "o"));
        assertThrows(IllegalArgumentException.class,
                () -> new UserAttributeParcel(new AttributeRecord(1L, 5, "n", "o")));
    }

    @Test
    public void flagSuppliers() {
        for (boolean on : new boolean[] {true, false}) {
            // Each pass sets three flags on and three off, so every supplier has to read its own
            // flag; two suppliers reading swapped flags would fail on one of the passes.
            zzok.value = zzoz.value = zznm.t = on;
            zzow.value = zzpi.value = zznm.g = !on;
            assertEquals(Arrays.asList(on, !on, on, !on, on, !on), Arrays.asList(OkListSupplier.INSTANCE.get(),
                    OwListSupplier.INSTANCE.get(), OzListSupplier.INSTANCE.get(), PiListSupplier.INSTANCE.get(),
                    ZnmListSupplier.INSTANCE.get(), ZnmListSupplier2.INSTANCE.get()));
        }
    }
}
