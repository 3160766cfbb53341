// Stand-in for the Mobile Ads request: built from an AdRequestBuilder.
package ads;

import builders.AdRequestBuilder;

public class AdRequest {

    /** The builder's request kind. */
    public final int kind;

    public AdRequest(AdRequestBuilder builder) {
        this.kind = builder.kind;
    }
}
