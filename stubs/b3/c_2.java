// Stand-in for Glide's RequestOptions.
package b3;

public class c_2 extends a_2 {

    /** Sets the signature key. */
    public a_2 k(l2.f_2 key) {
        signature = key;
        a |= 1024;
        return this;
    }
}
