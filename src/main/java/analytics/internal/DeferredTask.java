/*
 * Runs one of three deferred jobs picked by the opcode, on a target whose type depends on it: 0
 * sets or clears the current screen on an EngineHost's engine, 1 writes an attribute through an
 * AttributeWriter, and any other value logs a screen_view event through a ScreenTracker. Every
 * argument is held as an Object and cast in run(), so a target or argument of the wrong type for
 * the opcode throws ClassCastException.
 */
package analytics.internal;

import android.os.Bundle;

public final class DeferredTask implements Runnable {

    public final int opcode;

    /**
     * Must be an EngineHost for opcode 0, an AttributeWriter for opcode 1 and a ScreenTracker for
     * any other opcode.
     */
    public final Object target;

    public final Object arg1;

    public final Object arg2;

    public final Object arg3;

    /**
     * Used as the screen's time for opcode 0, the attribute's time for opcode 1 and the event time
     * otherwise.
     */
    public final long timeMillis;

    public DeferredTask(Object target, Object arg1, Object arg2, Object arg3, long timeMillis, int opcode) {
        this.opcode = opcode;
        this.target = target;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.timeMillis = timeMillis;
    }

    @Override
    public final void run() {
        Object arg3 = this.arg3;
        ScreenInfo screenInfo = null;
        int opcode = this.opcode;
        Object arg2 = this.arg2;
        Object arg1 = this.arg1;
        final Object target = this.target;
        switch (opcode) {
            case 0: {
                Engine engine;
                String owner;
                String screenName = (String) arg1;
                // A null name means clear: the owner in arg2 may clear only when no owner is
                // recorded or it is the same owner, otherwise run returns with nothing changed.
                if (screenName == null) {
                    engine = ((EngineHost) target).engine;
                    owner = (String) arg2;
                    engine.scheduler().checkOnWorkerThread();
                    String currentOwner = engine.screenOwner;
                    // Only clear the screen for the owner that set it
                    if (currentOwner != null && !currentOwner.equals(owner)) {
                        return;
                    }
                } else {
                    // A non-null name replaces the screen whoever holds it, with a ScreenInfo
                    // built from arg3, the name and timeMillis.
                    screenInfo = new ScreenInfo((String) arg3, screenName, this.timeMillis);
                    engine = ((EngineHost) target).engine;
                    owner = (String) arg2;
                    engine.scheduler().checkOnWorkerThread();
                    String currentOwner = engine.screenOwner;
                    if (currentOwner != null) {
                        currentOwner.equals(owner);
                    }
                }
                // In the clear case screenInfo is still null here, so the screen is removed while
                // the requesting owner is recorded.
                engine.screenOwner = owner;
                engine.screenInfo = screenInfo;
                break;
            }
            case 1:
                AttributeWriter writer = (AttributeWriter) target;
                writer.setAttribute(this.timeMillis, arg3, (String) arg1, (String) arg2);
                break;
            default:
                ScreenTracker tracker = (ScreenTracker) target;
                Bundle bundle = (Bundle) arg1;
                ScreenInfo currentScreen = (ScreenInfo) arg2;
                ScreenInfo previousScreen = (ScreenInfo) arg3;
                long time = timeMillis;
                // The screen keys are removed so they are not passed on among the caller's
                // parameters to buildEventParams.
                bundle.remove("screen_name");
                bundle.remove("screen_class");
                ParamUtils utils = ((ServiceContext) tracker.context).utils;
                // Checked before utils is used to build the event parameters.
                ServiceContext.checkInitialized(utils);
                Bundle params = utils.buildEventParams("screen_view", bundle, null, false);
                tracker.logScreenView(currentScreen, previousScreen, time, true, params);
                break;
        }
    }
}
