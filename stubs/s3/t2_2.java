// Stand-in for the Mobile Ads SDK manager: initialises the ads SDK once per app.
package s3;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class t2_2 {

    /** Told once initialisation is complete. */
    public interface InitListener {
        void onInitializationComplete(t2_2 manager);
    }

    private static final t2_2 INSTANCE = new t2_2();

    /** The application context the SDK was initialised with, or null before d(). */
    public volatile Context context;

    public static t2_2 c() {
        return INSTANCE;
    }

    /** Initialises; the listener (may be null) is told on the main thread. */
    public void d(Context context, InitListener listener) {
        this.context = context.getApplicationContext();
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onInitializationComplete(this));
        }
    }
}
