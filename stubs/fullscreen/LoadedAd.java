// Stand-in for a loaded Mobile Ads interstitial: remembers that it was shown.
package fullscreen;

import android.app.Activity;

import ads.AdRequest;

import com.google.android.gms.ads.interstitial.InterstitialAd;

public class LoadedAd extends InterstitialAd {

    public final String adUnit;
    public final AdRequest request;
    /** Whether show() was called. */
    public boolean shown;

    public LoadedAd(String adUnit, AdRequest request) {
        this.adUnit = adUnit;
        this.request = request;
    }

    @Override
    public void show(Activity activity) {
        // Nothing is displayed here; the call is only recorded.
        shown = true;
    }
}
