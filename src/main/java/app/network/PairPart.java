/*
 * Makes a pair of PairItem values Parcelable by writing both as nested Parcelables, first and then
 * second, which ParcelablePairPartCreator reads back in that order.
 */
package app.network;

import android.os.Parcel;
import android.os.Parcelable;

final class PairPart extends AbstractPairPart {
    public static final Parcelable.Creator<PairPart> CREATOR;
    
    static {
        CREATOR = new ParcelablePairPartCreator();
    }
    
    PairPart(final PairItem pairItem, final PairItem pairItem2) {
        super(pairItem, pairItem2);
    }
    
    @Override
    public final int describeContents() {
        return 0;
    }
    
    @Override
    public final void writeToParcel(final Parcel parcel, final int n) {
        // Order matters: swapping these two writes swaps the items after a round trip.
        parcel.writeParcelable(this.getFirst(), n);
        parcel.writeParcelable(this.getSecond(), n);
    }
}
