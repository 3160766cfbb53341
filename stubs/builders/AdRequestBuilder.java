// Stand-in for the Mobile Ads request builder.
package builders;

public class AdRequestBuilder {

    public final int kind;

    public AdRequestBuilder(int kind) {
        this.kind = kind;
    }
}
