// Stand-in for the measurement event param utils.
package analytics.internal;

import android.os.Bundle;

import java.util.List;

public class ParamUtils {
    /** A copy of source with the allowed keys (all when null); "_" keys only if keepInternal. */
    public Bundle buildEventParams(String event, Bundle source, List<String> allowed, boolean keepInternal) {
        Bundle params = new Bundle(source);
        for (String key : source.keySet()) {
            if (allowed != null && !allowed.contains(key) || key.startsWith("_") && !keepInternal) {
                params.remove(key);
            }
        }
        return params;
    }
}
