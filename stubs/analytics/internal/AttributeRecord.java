// Stand-in for the measurement user attribute record.
package analytics.internal;

public class AttributeRecord {
    public final long timestamp;
    public final Object value;
    public final String name;
    public final String origin;

    public AttributeRecord(long timestamp, Object value, String name, String origin) {
        this.timestamp = timestamp;
        this.value = value;
        this.name = name;
        this.origin = origin;
    }
}
