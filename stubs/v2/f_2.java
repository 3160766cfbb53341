// Stand-in for Glide's CenterCrop transformation: names it; the paired k_2 strategy does the scaling.
package v2;

public final class f_2 implements l2.f_2 {
}
