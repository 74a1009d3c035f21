/*
 * Builds a ListPair from two lists read one after another, loading elements with the class loader
 * of OpeningHoursPeriod; the first list read becomes the first constructor argument.
 */
package app.network;

import android.os.Parcel;
import android.os.Parcelable;

final class ListPairCreator  implements  Parcelable.Creator {
    @Override
    public final Object createFromParcel( Parcel parcel) {
        return new ListPair(parcel.readArrayList(OpeningHoursPeriod.class.getClassLoader()), parcel.readArrayList(OpeningHoursPeriod.class.getClassLoader()));
    }

    @Override
    public final Object[] newArray(int i) {
        return new ListPair[i];
    }
}
