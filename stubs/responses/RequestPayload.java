// Stand-in for a Play services auth reply payload.
package responses;

import android.os.Bundle;

public class RequestPayload {
    public final Bundle data;

    public RequestPayload(Bundle data) {
        this.data = data;
    }
}
