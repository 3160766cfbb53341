/*
 * Stores the loaded full-screen ad on the DashboardActivity, or clears it when loading fails.
 */
package app.ui;

import android.util.Log;

import com.solredor.activities.DashboardActivity;

import ads.LoadAdError;

import fullscreen.AdLoadListener;
import fullscreen.LoadedAd;

public final class DashboardAdCallback extends AdLoadListener {

    public final DashboardActivity dashboard;

    public DashboardAdCallback(final DashboardActivity dashboard) {
        this.dashboard = dashboard;
    }

    @Override
    public final void onAdFailedToLoad(final LoadAdError adError) {
        Log.d("DashboardActivity", adError.toString());
        // Cleared so the dashboard does not keep an ad from an earlier load after this load fails.
        dashboard.interstitialAd = null;
    }

    @Override
    public final void onAdLoaded(final Object ad) {
        // The result is cast to LoadedAd; any other type throws ClassCastException.
        final LoadedAd interstitialAd = (LoadedAd) ad;
        dashboard.interstitialAd = interstitialAd;
        Log.i("DashboardActivity", "onAdLoaded");
    }
}
