// Stand-in for Glide's AndroidResourceSignature: night mode plus the app version key.
package e3;

public record a_2(int a, l2.f_2 b) implements l2.f_2 {
}
