// Stand-in for the Play services field codec (header: id low 16 bits, size high 16; objects id 20293).
package parcelio;

import android.os.Parcel;

public final class ParcelCodec {
    public static void writeHeader(Parcel p, int id, int size) {
        // Larger sizes throw here; SafeParcelWriter instead writes 0xFFFF in the high half, then
        // the size as a following int.
        if (size > 0xFFFF) {
            throw new IllegalArgumentException("Field too large");
        }
        p.writeInt(id | size << 16);
    }

    /** Returns where the content starts; finishObject writes the size. */
    public static int beginObject(int id, Parcel p) {
        p.writeInt(id);
        return p.dataPosition();
    }

    public static void finishObject(int start, Parcel p) {
        int end = p.dataPosition();
        p.setDataPosition(start - 4);
        int id = p.readInt();
        p.setDataPosition(start - 4);
        writeHeader(p, id, end - start);
        p.setDataPosition(end);
    }

    public static void writeString(Parcel p, int id, String text, boolean writeNull) {
        if (text != null || writeNull) {
            int start = beginObject(id, p);
            if (text != null) {
                p.writeString(text);
            }
            finishObject(start, p);
        }
    }

    /** Reads an object header; returns where the object ends. */
    public static int readHeaderEnd(Parcel p) {
        int header = p.readInt();
        if ((char) header != 20293) {
            throw new IllegalArgumentException("Not an object");
        }
        // Unlike here, SafeParcelReader also reads an extended size and checks that the end lies
        // within the parcel.
        return p.dataPosition() + (header >>> 16);
    }

    public static int readInt(int header, Parcel p) {
        if (header >>> 16 != 4) {
            throw new IllegalArgumentException("Not an int");
        }
        return p.readInt();
    }

    public static String readString(int header, Parcel p) {
        int end = p.dataPosition() + (header >>> 16);
        String text = end > p.dataPosition() ? p.readString() : null;
        p.setDataPosition(end);
        return text;
    }

    public static void skipField(int header, Parcel p) {
        p.setDataPosition(p.dataPosition() + (header >>> 16));
    }

    public static void ensureAtEnd(int end, Parcel p) {
        if (p.dataPosition() != end) {
            throw new IllegalStateException("Object ends at " + end);
        }
    }
}
