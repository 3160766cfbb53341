// Stand-in for the Play services parcelable base (second name).
package parcelbase;

public abstract class ParcelableBase extends parcel.ParcelableBase {
}
