/*
 * Rebuilds a QuadPart from a Parcel by reading four Place.TriState values, each as a nested
 * Parcelable, in the order QuadPart.writeToParcel wrote them.
 */
package app.network;

import android.os.Parcel;
import android.os.Parcelable;

final class ParcelableQuadPartCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        final Place.TriState triState = (Place.TriState) parcel.readParcelable(Period.class.getClassLoader());
        final Place.TriState triState2 = (Place.TriState) parcel.readParcelable(Period.class.getClassLoader());
        // The third and fourth values are read inline, and Java's left-to-right argument
        // evaluation keeps those reads after the two locals.
        return new QuadPart(triState, triState2, (Place.TriState) parcel.readParcelable(Period.class.getClassLoader()), (Place.TriState) parcel.readParcelable(Period.class.getClassLoader()));
    }
    
    @Override
    public final Object[] newArray(final int n) {
        return new QuadPart[n];
    }
}
