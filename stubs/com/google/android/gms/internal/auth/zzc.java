// Stand-in for the Play services parcel helpers.
package com.google.android.gms.internal.auth;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class zzc {
    public static void zzc(Parcel p, boolean value) {
        p.writeInt(value ? 1 : 0);
    }

    public static void zzd(Parcel p, Parcelable value) {
        p.writeInt(value == null ? 0 : 1);
        if (value != null) {
            value.writeToParcel(p, 0);
        }
    }

    public static void zze(Parcel p, IBinder callback) {
        p.writeStrongBinder(callback);
    }

    /** Reads what zzd wrote. */
    public static <T> T zza(Parcel p, Parcelable.Creator<T> creator) {
        return p.readInt() == 0 ? null : creator.createFromParcel(p);
    }
}
