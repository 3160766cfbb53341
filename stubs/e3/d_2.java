// Stand-in for Glide's ObjectKey: a key made from one value.
package e3;

public record d_2(String a) implements l2.f_2 {
}
