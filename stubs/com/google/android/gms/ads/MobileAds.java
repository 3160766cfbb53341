// Stand-in for the Mobile Ads SDK entry point: initialises the ads SDK once per app.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class MobileAds {

    /** Told once initialisation is complete, with the application context. */
    public interface OnInitializationCompleteListener {
        /**
         * Gets a Context; the SDK's listener gets an InitializationStatus.
         */
        void onInitializationComplete(Context initializedWith);
    }

    /** The application context the SDK was initialised with, or null before initialize(). */
    public static volatile Context context;

    /** Initialises; the listener (may be null) is told on the main thread. */
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        Context app = context.getApplicationContext();
        MobileAds.context = app;
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onInitializationComplete(app));
        }
    }
}
