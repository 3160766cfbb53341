// Stand-in for the Mobile Ads request builder under its second name; builders.AdRequestBuilder holds it.
package g2;

public class f_2 extends builders.AdRequestBuilder {

    public f_2(int kind) {
        super(kind);
    }
}
