package app.ui;

import com.solredor.activities.SigningActivity;

/**
 * Holds a reference to a {@link SigningActivity}.
 */
public final class SigningActivityHolder {

    /**
     * Set once in the constructor and never changed.
     */
    public final SigningActivity activity;

    public SigningActivityHolder(final SigningActivity activity) {
        this.activity = activity;
    }
}
