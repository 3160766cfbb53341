// Stand-in for Glide's BaseRequestOptions.
package b3;

public class a_2 implements Cloneable {

    /** Flags of the options set (2048: transformation, 1024: signature). */
    public int a;
    /** Transformations allowed. */
    public boolean t = true;
    public boolean E;
    public v2.k_2 downsample;
    public l2.f_2 transformation, signature;

    public static boolean e(int flags, int flag) {
        return (flags & flag) != 0;
    }

    public a_2 f(v2.k_2 strategy, l2.f_2 transform) {
        downsample = strategy;
        transformation = transform;
        a |= 2048;
        return this;
    }

    @Override
    public a_2 clone() {
        try {
            return (a_2) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
