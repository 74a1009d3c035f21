/*
 * Rebuilds a DurationCount: deserializes the Duration first, then reads the count, the same order
 * writeToParcel writes them.
 */
package app.network;

import android.os.Parcel;
import android.os.Parcelable;

import java.time.Duration;

final class DurationCountCreator  implements  Parcelable.Creator {
    @Override
    public final Object createFromParcel( Parcel parcel) {
        return new DurationCount( (Duration) parcel.readSerializable(),  parcel.readInt());
    }

    @Override
    public final Object[] newArray(int i) {
        return new DurationCount[i];
    }
}
