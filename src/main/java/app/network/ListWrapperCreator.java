/*
 * Reads the one list that ListWrapper writes, resolving Parcelable elements with the class loader
 * of ListItem.
 */
package app.network;

import android.os.Parcel;
import android.os.Parcelable;

final class ListWrapperCreator implements  Parcelable.Creator {
    @Override
    public final Object createFromParcel( Parcel parcel) {
        return new ListWrapper(parcel.readArrayList(ListItem.class.getClassLoader()));
    }

    @Override
    public final Object[] newArray(int i) {
        return new ListWrapper[i];
    }
}
