/*
 * Rebuilds a ColorTriple from a parcel; Java evaluates the three readInt calls left to right,
 * matching red, green, blue.
 */
package app.network;

import android.os.Parcel;
import android.os.Parcelable;

final class ColorTripleCreator implements  Parcelable.Creator {
    @Override
    public final Object createFromParcel( Parcel parcel) {
        return new ColorTriple(parcel.readInt(), parcel.readInt(), parcel.readInt());
    }

    @Override
    public final Object[] newArray(int i) {
        return new ColorTriple[i];
    }
}
