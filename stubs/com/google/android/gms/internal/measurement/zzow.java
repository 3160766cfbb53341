// Stand-in for a measurement flag, set by config.
package com.google.android.gms.internal.measurement;

public final class zzow {
    public static boolean value;

    public static boolean zzd() {
        return value;
    }
}
