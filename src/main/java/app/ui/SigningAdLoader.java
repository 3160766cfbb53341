package app.ui;

import com.solredor.R;
import com.solredor.activities.SigningActivity;
import com.google.android.gms.ads.AdView;

import ads.AdRequest;

import builders.AdRequestBuilder;

/**
 * <p>
 * Loads the banner ad shown in {@link SigningActivity}.
 */
public final class SigningAdLoader {

    /**
     * Keeps track of which {@link SigningActivity} that this loader is serving.
     */
    public final SigningActivity activity;

    /**
     * <p>
     * Creates a new loader object.
     *
     * @param activity
     *         The {@link SigningActivity} that this loader runs on.
     */
    public SigningAdLoader(final SigningActivity activity) {
        this.activity = activity;
    }

    /**
     * <p>
     * Instructs the {@link AdView} to load.
     */
    public final void loadAd() {
        final AdRequest adRequest = new AdRequest(new AdRequestBuilder(27));
        // The current layout must contain R.id.adView; otherwise findViewById returns null and
        // loadAd throws.
        final AdView mAdView = activity.findViewById(R.id.adView);
        mAdView.loadAd(adRequest);
    }
}
