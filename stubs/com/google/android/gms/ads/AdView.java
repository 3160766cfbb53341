// Stand-in for the Mobile Ads banner view: records the request it was asked to load.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import ads.AdRequest;

public class AdView extends View {

    /** The last request loaded, or null before any load. */
    public AdRequest request;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest request) {
        // Only stores it; the SDK fetches and shows a banner.
        this.request = request;
    }
}
