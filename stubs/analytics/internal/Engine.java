// Stand-in for the measurement engine, bound to one worker thread.
package analytics.internal;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Engine {
    public String screenOwner;
    public ScreenInfo screenInfo;
    /** "update:", "handle:" or "process:" and the package, in order. */
    public final List<String> calls = new ArrayList<>();
    public final Level verbose = new Level();
    private final Map<String, ConsentSettings> consents = new HashMap<>();
    private final Thread worker;
    private boolean ready;

    public Engine(Thread worker) {
        this.worker = worker;
    }

    public void ensureReady() {
        ready = true;
    }

    public void checkState() {
        if (!ready) {
            throw new IllegalStateException("Engine not ready");
        }
    }

    /** The engine is its own scheduler and logger. */
    public Engine scheduler() {
        return this;
    }

    public Engine logger() {
        return this;
    }

    public void checkOnWorkerThread() {
        if (Thread.currentThread() != worker) {
            throw new IllegalStateException("Not on the worker thread");
        }
    }

    public ConsentSettings getConsent(String packageName) {
        return consents.get(packageName);
    }

    public void setConsent(String packageName, ConsentSettings consent) {
        consents.put(packageName, consent);
    }

    public void updateApp(AppInfo app) {
        calls.add("update:" + app.packageName);
    }

    public void handleApp(AppInfo app) {
        calls.add("handle:" + app.packageName);
    }

    public void processApp(AppInfo app) {
        calls.add("process:" + app.packageName);
    }

    public static final class Level {
        public final List<String> lines = new ArrayList<>();

        public void log(Object... parts) {
            lines.add(Arrays.toString(parts));
        }
    }
}
