/*
 * Parcelable pair of ints written first, then second; IntPairCreator reads them in that same
 * order, and describeContents reports no file descriptors.
 */
package app.network;

import android.os.Parcel;

final class IntPair3 extends IntPairBase {

    IntPair3( int first,  int second) {
        super( first,  second);
    }

    
    public static final  Creator<IntPair3> CREATOR = new IntPairCreator();

    @Override
    public final void writeToParcel( Parcel parcel,  int flags) {
        parcel.writeInt(this.getFirst());
        parcel.writeInt(this.getSecond());
    }

    @Override
    public final int describeContents() {
        return 0;
    }


}
