/*
 * Rebuilds a PairPart from a Parcel, reading its two PairItem values in the order
 * PairPart.writeToParcel wrote them.
 */
package app.network;

import android.os.Parcel;
import android.os.Parcelable;

final class ParcelablePairPartCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Reading into a local first makes sure this item is consumed before the second one, which
        // is read inline.
        final PairItem pairItem = (PairItem) parcel.readParcelable(PairItemOwner.class.getClassLoader());
        return new PairPart(pairItem, (PairItem) parcel.readParcelable(PairItemOwner.class.getClassLoader()));
    }
    
    @Override
    public final Object[] newArray(final int n) {
        return new PairPart[n];
    }
}
