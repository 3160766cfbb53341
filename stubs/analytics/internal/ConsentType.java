// Stand-in for the measurement consent types.
package analytics.internal;

public enum ConsentType {
    AD_STORAGE, ANALYTICS_STORAGE
}
