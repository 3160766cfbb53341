// Stand-in for the measurement service: holds the engine.
package analytics.internal;

public class EngineHost {
    public final Engine engine;

    public EngineHost(Engine engine) {
        this.engine = engine;
    }
}
