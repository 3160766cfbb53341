// Stand-in for the Mobile Ads interstitial ad: loads one and shows it over an activity.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import ads.AdRequest;
import ads.LoadAdError;
import fullscreen.AdLoadListener;
import fullscreen.LoadedAd;

public abstract class InterstitialAd {

    /** Answers on the main thread: a LoadedAd, or error 1 (invalid request) without unit or request. */
    public static void load(Context context, String adUnit, AdRequest request, AdLoadListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnit == null || adUnit.isEmpty() || request == null) {
                listener.onAdFailedToLoad(new LoadAdError(1, "Invalid request: missing ad unit or request"));
            } else {
                // Succeeds with no ad request sent, unlike the SDK, which asks its servers for an
                // ad.
                listener.onAdLoaded(new LoadedAd(adUnit, request));
            }
        });
    }

    public abstract void show(Activity activity);
}
