/*
 * Parcelable holding a version number and a required string, written as two tagged fields that
 * zzar reads back.
 */
package com.google.android.gms.internal.auth;

import android.os.Parcel;
import android.os.Parcelable;

import parcelio.ParcelCodec;

import parcel.ParcelableBase;

public final class zzaq extends ParcelableBase {

    public static final Parcelable.Creator<zzaq> CREATOR = new zzar();
    final int zza;
    public final String zzb;

    public zzaq(String str) {
        this(1, str);
    }

    /**
     * The version is stored as 1 whatever i holds, and a null str throws NullPointerException, so
     * zzb is never null.
     */
    public zzaq(int i, String str) {
        this.zza = 1;
        if (str != null) {
            this.zzb = str;
        } else {
            throw new NullPointerException("null reference");
        }
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int headerStart = ParcelCodec.beginObject(20293, parcel);
        int version = this.zza;
        // Field 1 gets a header with size 4, matching the single int written right after it.
        ParcelCodec.writeHeader(parcel, 1, 4);
        parcel.writeInt(version);
        ParcelCodec.writeString(parcel, 2, this.zzb, false);
        ParcelCodec.finishObject(headerStart, parcel);
    }
}
