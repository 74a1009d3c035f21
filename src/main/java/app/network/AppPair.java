/*
 * Makes a pair of Part values Parcelable, so it can travel in an Intent, Bundle or Binder call, by
 * writing both parts one after the other as nested Parcelables.
 */
package app.network;

import android.os.Parcel;
import android.os.Parcelable;

final class AppPair extends AbstractPriceRange {
    public static final Parcelable.Creator<AppPair> CREATOR;
    
    static {
        CREATOR = new AppPairCreator();
    }
    
    AppPair(final Part part, final Part part2) {
        super(part, part2);
    }
    
    @Override
    public final int describeContents() {
        return 0;
    }
    
    @Override
    public final void writeToParcel(final Parcel parcel, final int n) {
        // A null part is written as a null marker and reads back as null, so no presence flag is
        // needed.
        parcel.writeParcelable(this.getFirst(), n);
        parcel.writeParcelable(this.getSecond(), n);
    }
}
