/*
 * Makes a pair of nullable strings Parcelable by writing each behind a presence flag, and
 * TextPairCreator reads them back in the same order.
 */
package app.network;

import android.os.Parcel;
import android.os.Parcelable;

final class TextPair extends AbstractPlusCode {
    public static final Parcelable.Creator<TextPair> CREATOR;
    
    static {
        CREATOR = new TextPairCreator();
    }
    
    TextPair(final String s, final String s2) {
        super(s, s2);
    }
    
    @Override
    public final int describeContents() {
        return 0;
    }
    
    /**
     * For a first value of "N1" and a null second value, the parcel holds the int 0, the string
     * "N1" and then the int 1.
     */
    @Override
    public final void writeToParcel(final Parcel parcel, final int n) {
        // Each value is preceded by a flag: 0 when present, 1 when null.
        if (this.getFirst() == null) {
            parcel.writeInt(1);
        }
        else {
            parcel.writeInt(0);
            parcel.writeString(this.getFirst());
        }
        if (this.getSecond() == null) {
            parcel.writeInt(1);
        }
        else {
            parcel.writeInt(0);
            parcel.writeString(this.getSecond());
        }
    }
}
