// Stand-in for the measurement app record.
package analytics.internal;

public class AppInfo {
    public final String packageName;
    public final String consentSettings;

    public AppInfo(String packageName, String consentSettings) {
        this.packageName = packageName;
        this.consentSettings = consentSettings;
    }
}
