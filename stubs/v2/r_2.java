// Stand-in for Glide's FitCenter transformation: names it; the paired k_2 strategy does the scaling.
package v2;

public final class r_2 implements l2.f_2 {
}
