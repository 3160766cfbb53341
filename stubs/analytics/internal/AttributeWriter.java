// Stand-in for the measurement user attribute writer.
package analytics.internal;

import java.util.ArrayList;
import java.util.List;

public class AttributeWriter {
    public final List<UserAttributeParcel> attributes = new ArrayList<>();

    public void setAttribute(long time, Object value, String name, String origin) {
        attributes.add(new UserAttributeParcel(time, value, name, origin));
    }
}
