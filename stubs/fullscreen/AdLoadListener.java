// Stand-in for the Mobile Ads load callback of a fullscreen ad.
package fullscreen;

import ads.LoadAdError;

public abstract class AdLoadListener {

    public abstract void onAdLoaded(Object ad);

    public abstract void onAdFailedToLoad(LoadAdError error);
}
