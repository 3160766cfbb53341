// Stand-in for the Mobile Ads request under its second name; ads.AdRequest holds the behaviour.
package k3;

public class g_2 extends ads.AdRequest {

    public g_2(g2.f_2 builder) {
        super(builder);
    }
}
