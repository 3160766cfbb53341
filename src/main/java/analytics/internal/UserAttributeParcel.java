/*
 * Holds one user attribute, with a name, timestamp, origin and a value kept in Long, Double or
 * String fields, and writes it to a Parcel through ParcelCreator. One constructor takes the fields
 * with a type tag, another sorts an Object value into the right field by its class, and getValue
 * reads the value back.
 */
package analytics.internal;

import android.os.Parcel;
import android.os.Parcelable;

import checks.Checks;

import creators.ParcelCreator;

import parcel.ParcelableBase;

public final class UserAttributeParcel extends ParcelableBase {

    public static final Parcelable.Creator<UserAttributeParcel> CREATOR = new ParcelCreator(22);
    public final int type;

    public final String name;

    public final long timestamp;

    public final Long longValue;

    public final Double doubleValue;

    public final String stringValue;

    public final String origin;

    public UserAttributeParcel(int type, String name, long timestamp, Long longValue, Float floatValue,
                               String stringValue, String origin, Double doubleValue) {
        this.type = type;
        this.name = name;
        this.timestamp = timestamp;
        this.longValue = longValue;
        // For type 1 a Float is widened to a Double, so 1.5f becomes 1.5; for any other type the
        // float argument is ignored and doubleValue is used as given.
        if (type == 1) {
            this.doubleValue = floatValue != null ? Double.valueOf(floatValue.doubleValue()) : null;
        } else {
            this.doubleValue = doubleValue;
        }
        this.stringValue = stringValue;
        this.origin = origin;
    }

    /**
     * Returns the first non-null field in the order long, double, string, or null when none is
     * set.
     */
    public final Object getValue() {
        Long l = this.longValue;
        if (l != null) {
            return l;
        }
        Double d = this.doubleValue;
        if (d != null) {
            return d;
        }
        String str = this.stringValue;
        if (str != null) {
            return str;
        }
        return null;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        ParcelCreator.write(this, parcel);
    }

    /**
     * Sets type 2 and at most one value field, chosen by the value's class; null leaves all three
     * null, and any other class, such as an Integer 5, throws IllegalArgumentException.
     */
    public UserAttributeParcel(long timestamp, Object value, String name, String origin) {
        Checks.checkNotEmpty(name);
        this.type = 2;
        this.name = name;
        this.timestamp = timestamp;
        this.origin = origin;
        if (value == null) {
            this.longValue = null;
            this.doubleValue = null;
            this.stringValue = null;
            return;
        } else if (value instanceof Long) {
            this.longValue = (Long) value;
            this.doubleValue = null;
            this.stringValue = null;
            return;
        } else if (value instanceof String) {
            this.longValue = null;
            this.doubleValue = null;
            this.stringValue = (String) value;
            return;
        } else if (value instanceof Double) {
            this.longValue = null;
            this.doubleValue = (Double) value;
            this.stringValue = null;
            return;
        } else {
            throw new IllegalArgumentException("User attribute given of un-supported type");
        }
    }

    /**
     * Delegates with the record's timestamp, value, name and origin, so the same type rules and
     * the non-empty name check apply.
     */
    public UserAttributeParcel(AttributeRecord record) {
        this(record.timestamp, record.value, record.name, record.origin);
    }
}
