/*
 * Rebuilds a TextPair from a Parcel by reading two flagged strings in the order
 * TextPair.writeToParcel wrote them.
 */
package app.network;

import android.os.Parcel;
import android.os.Parcelable;

final class TextPairCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(final Parcel parcel) {
        String string;
        // Only a 0 flag is followed by a string; after a 1, the next int read is already the
        // second flag.
        if (parcel.readInt() == 0) {
            string = parcel.readString();
        }
        else {
            string = null;
        }
        String string2;
        if (parcel.readInt() == 0) {
            string2 = parcel.readString();
        }
        else {
            string2 = null;
        }
        return new TextPair(string, string2);
    }
    
    @Override
    public final Object[] newArray(final int n) {
        return new TextPair[n];
    }
}
