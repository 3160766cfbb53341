// Stand-in for a measurement flag, set by config.
package com.google.android.gms.internal.measurement;

public final class zzpi {
    public static boolean value;

    public static boolean zzc() {
        return value;
    }
}
