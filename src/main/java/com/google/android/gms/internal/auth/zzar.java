/*
 * Creator that rebuilds a zzaq from a parcel by reading tagged fields until the object's end
 * position.
 */
package com.google.android.gms.internal.auth;

import android.os.Parcel;
import android.os.Parcelable;

import parcelio.ParcelCodec;

public final class zzar implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelCodec.readHeaderEnd(parcel);
        int version = 0;
        String text = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The field id is the header's low 16 bits; ids other than 1 and 2 are skipped, so
            // unknown fields do not stop decoding.
            char fieldId = (char) header;
            if (fieldId == 1) {
                version = ParcelCodec.readInt(header, parcel);
            } else if (fieldId != 2) {
                ParcelCodec.skipField(header, parcel);
            } else {
                text = ParcelCodec.readString(header, parcel);
            }
        }
        ParcelCodec.ensureAtEnd(end, parcel);
        // If field 2 was absent, text stays null and the zzaq constructor throws
        // NullPointerException.
        return new zzaq(version, text);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zzaq[i];
    }
}
