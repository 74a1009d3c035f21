/*
 * Rebuilds a TypedRefSet from seven Place.TriState values read one after another with the class
 * loader of PlaceLocation. Arguments are evaluated left to right, so the nth value read becomes
 * the nth constructor argument, and the writer must put them in the parcel in that same order.
 */
package app.network;

import android.os.Parcel;
import android.os.Parcelable;

final class TypedRefSetCreator implements  Parcelable.Creator {
    @Override
    public final Object createFromParcel( Parcel parcel) {
        return new TypedRefSet((Place.TriState) parcel.readParcelable(PlaceLocation.class.getClassLoader()), (Place.TriState) parcel.readParcelable(PlaceLocation.class.getClassLoader()), (Place.TriState) parcel.readParcelable(PlaceLocation.class.getClassLoader()), (Place.TriState) parcel.readParcelable(PlaceLocation.class.getClassLoader()), (Place.TriState) parcel.readParcelable(PlaceLocation.class.getClassLoader()), (Place.TriState) parcel.readParcelable(PlaceLocation.class.getClassLoader()), (Place.TriState) parcel.readParcelable(PlaceLocation.class.getClassLoader()));
    }

    @Override
    public final Object[] newArray(int i) {
        return new TypedRefSet[i];
    }
}
