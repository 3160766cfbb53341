// Stand-in for the measurement screen record.
package analytics.internal;

public class ScreenInfo {
    public final String screenClass;
    public final String screenName;
    public final long time;

    public ScreenInfo(String screenClass, String screenName, long time) {
        this.screenClass = screenClass;
        this.screenName = screenName;
        this.time = time;
    }
}
