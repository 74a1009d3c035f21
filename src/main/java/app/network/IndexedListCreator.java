/*
 * Reads the id, then the list, loading list elements with the class loader of PlaceChargingInfo;
 * the int read is boxed for the Integer parameter.
 */
package app.network;

import android.os.Parcel;
import android.os.Parcelable;

final class IndexedListCreator implements  Parcelable.Creator {
    
    @Override
    public final Object createFromParcel( Parcel parcel) {
        return new IndexedList(parcel.readInt(), parcel.readArrayList(PlaceChargingInfo.class.getClassLoader()));
    }
    
    @Override
    public final Object[] newArray(int i) {
        return new IndexedList[i];
    }
}
