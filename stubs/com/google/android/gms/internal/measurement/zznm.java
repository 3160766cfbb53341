// Stand-in for two measurement flags, set by config.
package com.google.android.gms.internal.measurement;

public final class zznm {
    public static boolean t;
    public static boolean g;

    public static boolean zzt() {
        return t;
    }

    public static boolean zzG() {
        return g;
    }
}
