/*
 * Parcels a single list through writeList; ListWrapperCreator reads it back as an ArrayList, so
 * the elements must be types Parcel can write.
 */
package app.network;

import android.os.Parcel;

import java.util.List;

final class ListWrapper extends ListWrapperBase {

    ListWrapper(List list) {
        super(list);
    }

    @Override
    public final void writeToParcel( Parcel parcel,  int i) {
        parcel.writeList(getItems());
    }

    @Override
    public final  int describeContents() {
        return 0;
    }

    public static final  Creator<ListWrapper> CREATOR = new ListWrapperCreator() ;
}
