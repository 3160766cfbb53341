// Stand-in for Glide's Executors: the main-thread executor.
package f3;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class f_2 {

    /** Runs at once on the main thread, else posts to it. */
    public static final Executor a = task -> {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            new Handler(Looper.getMainLooper()).post(task);
        }
    };
}
