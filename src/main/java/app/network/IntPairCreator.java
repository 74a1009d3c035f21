/*
 * Rebuilds an IntPair3; left-to-right argument evaluation makes the first readInt the first value.
 */
package app.network;

import android.os.Parcel;
import android.os.Parcelable;

final class IntPairCreator implements  Parcelable.Creator {
    @Override
    public final Object createFromParcel( Parcel parcel) {
        return new IntPair3(parcel.readInt(), parcel.readInt());
    }

    @Override
    public final Object[] newArray(int i) {
        return new IntPair3[i];
    }
}
