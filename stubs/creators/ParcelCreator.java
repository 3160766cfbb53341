// Stand-in for the measurement parcel creators (kind 22: UserAttributeParcel).
package creators;

import android.os.Parcel;
import android.os.Parcelable;

import analytics.internal.UserAttributeParcel;

public final class ParcelCreator implements Parcelable.Creator<UserAttributeParcel> {
    public ParcelCreator(int kind) {
        if (kind != 22) {
            throw new IllegalArgumentException("Unknown kind " + kind);
        }
    }

    /**
     * Writes the fields in a fixed order with no SafeParcel header or field ids, unlike Play
     * services, so only this stub's reader understands the result.
     */
    public static void write(UserAttributeParcel a, Parcel p) {
        p.writeInt(a.type);
        p.writeString(a.name);
        p.writeLong(a.timestamp);
        p.writeValue(a.longValue);
        p.writeValue(a.doubleValue);
        p.writeString(a.stringValue);
        p.writeString(a.origin);
    }

    @Override
    public UserAttributeParcel createFromParcel(Parcel p) {
        int type = p.readInt();
        String name = p.readString();
        long time = p.readLong();
        Long l = (Long) p.readValue(null);
        Double d = (Double) p.readValue(null);
        // Type 1 takes the float, which a widened float gives back exactly.
        return new UserAttributeParcel(type, name, time, l, d == null ? null : d.floatValue(), p.readString(),
                p.readString(), d);
    }

    @Override
    public UserAttributeParcel[] newArray(int size) {
        return new UserAttributeParcel[size];
    }
}
