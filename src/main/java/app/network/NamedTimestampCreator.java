/*
 * Rebuilds a NamedTimestamp by reading string, long and int in the writer's order; the primitives
 * are boxed for the Long and Integer parameters.
 */
package app.network;

import android.os.Parcel;
import android.os.Parcelable;

final class NamedTimestampCreator implements  Parcelable.Creator {
    @Override
    public final Object createFromParcel( Parcel parcel) {
        return new NamedTimestamp(parcel.readString(), parcel.readLong(), parcel.readInt());
    }

    @Override
    public final Object[] newArray(int i) {
        return new NamedTimestamp[i];
    }
}
