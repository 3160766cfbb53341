package analytics.internal;

import checks.Checks;

/**
 * A {@link Runnable} that performs one of several app tasks on the engine of its {@link
 * EngineHost}, chosen by the opcode.
 */
public final class AppTaskRunnable implements Runnable {

    /**
     * Selects which task {@link #run()} performs.
     */
    public final int opcode;

    /**
     * The host whose engine performs the task.
     */
    public final EngineHost owner;

    /**
     * The app data the task works on.
     */
    public final AppInfo event;

    /**
     * Creates a new {@link AppTaskRunnable}.
     *
     * @param owner
     *         The owner of this runnable.
     * @param event
     *         The app data of this runnable.
     * @param opcode
     *         The opcode of this runnable.
     */
    public AppTaskRunnable(final EngineHost owner, final AppInfo event,
            final int opcode) {
        this.opcode = opcode;
        this.owner = owner;
        this.event = event;
    }

    @Override
    public final void run() {
        // Every opcode calls ensureReady() first. Opcodes 1 and 2 also check the worker thread,
        // the engine state and a non-empty package name. Any opcode outside 0 to 2 processes the
        // app.
        switch (opcode) {
            case 0:
                owner.engine.ensureReady();
                owner.engine.updateApp(event);
                break;
            case 1: {
                owner.engine.ensureReady();
                final Engine engine = owner.engine;
                engine.scheduler().checkOnWorkerThread();
                engine.checkState();
                // Throws for a null or empty package name before the app is handled.
                Checks.checkNotEmpty(event.packageName);
                engine.handleApp(event);
                break;
            }
            case 2: {
                owner.engine.ensureReady();
                final Engine engine = owner.engine;
                engine.scheduler().checkOnWorkerThread();
                engine.checkState();
                Checks.checkNotEmpty(event.packageName);
                // The consent is parsed from the string held in the app data.
                final ConsentSettings consent = ConsentSettings.fromString(event.consentSettings);
                final String packageName = event.packageName;
                // Read before setConsent, so the check below compares the new consent with the
                // stored one.
                final ConsentSettings previousConsent = engine.getConsent(packageName);
                engine.logger().verbose.log(packageName, "Setting consent, package, consent", consent);
                engine.setConsent(packageName, consent);
                // Only refresh the app when the consent actually changed
                if (consent.changedFrom(previousConsent,
                        consent.values.keySet().toArray(new ConsentType[0]))) {
                    engine.updateApp(event);
                }
                break;
            }
            default:
                owner.engine.ensureReady();
                owner.engine.processApp(event);
        }
    }
}
