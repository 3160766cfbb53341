// Stand-in for a Play services auth reply payload.
package responses;

import android.os.Bundle;

public class StatusPayload {
    public final Bundle data;

    public StatusPayload(Bundle data) {
        this.data = data;
    }
}
