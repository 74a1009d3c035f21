/*
 * Parcels an integer id followed by its item list; the list's elements must be types that
 * Parcel.writeList can handle, and IndexedListCreator reads id, then list.
 */
package app.network;

import android.os.Parcel;

import java.util.List;

final class IndexedList extends ChargeOptions {

    IndexedList(Integer num, List list) {
        super(num, list);
    }

    @Override
    public final void writeToParcel( Parcel parcel,  int i) {
        parcel.writeInt(getId());
        parcel.writeList(getItems());
    }

    @Override
    public final  int describeContents() {
        return 0;
    }


     public static final  Creator<IndexedList> CREATOR = new IndexedListCreator() ;
}
