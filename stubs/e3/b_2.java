// Stand-in for Glide's ApplicationVersionSignature: the version keys, by package name.
package e3;

import java.util.concurrent.ConcurrentHashMap;

public final class b_2 {

    public static final ConcurrentHashMap<String, l2.f_2> a = new ConcurrentHashMap<>();
}
