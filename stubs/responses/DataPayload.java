// Stand-in for a Play services auth reply payload.
package responses;

import android.os.Bundle;

public class DataPayload {
    public final Bundle data;

    public DataPayload(Bundle data) {
        this.data = data;
    }
}
