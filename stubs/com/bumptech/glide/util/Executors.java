// Stand-in for Glide's Executors: the main-thread executor.
package com.bumptech.glide.util;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class Executors {

    /** Runs at once on the main thread, else posts to it. */
    private static final Executor MAIN_THREAD_EXECUTOR = task -> {
        // Runs inline on the main thread; Glide's executor always posts.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            new Handler(Looper.getMainLooper()).post(task);
        }
    };

    public static Executor mainThreadExecutor() {
        return MAIN_THREAD_EXECUTOR;
    }
}
