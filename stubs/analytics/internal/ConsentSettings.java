// Stand-in for the measurement consent: granted or denied per type.
package analytics.internal;

import java.util.EnumMap;
import java.util.Map;
import java.util.Objects;

public final class ConsentSettings {
    public final Map<ConsentType, Boolean> values = new EnumMap<>(ConsentType.class);

    /** One letter per type in ConsentType order: G granted, D denied, anything else unset. */
    public static ConsentSettings fromString(String text) {
        ConsentSettings settings = new ConsentSettings();
        for (ConsentType type : ConsentType.values()) {
            char c = text != null && type.ordinal() < text.length() ? text.charAt(type.ordinal()) : '-';
            if (c == 'G' || c == 'D') {
                settings.values.put(type, c == 'G');
            }
        }
        return settings;
    }

    public boolean changedFrom(ConsentSettings previous, ConsentType... types) {
        for (ConsentType type : types) {
            if (!Objects.equals(values.get(type), previous == null ? null : previous.values.get(type))) {
                return true;
            }
        }
        return false;
    }
}
