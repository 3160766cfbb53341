// Stand-in for the measurement service context.
package analytics.internal;

public class ServiceContext {
    public final ParamUtils utils;

    public ServiceContext(ParamUtils utils) {
        this.utils = utils;
    }

    public static void checkInitialized(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
