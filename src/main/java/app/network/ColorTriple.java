/*
 * Parcelable holder of three ints; writeToParcel puts red, green and blue in that order, and the
 * creator in CREATOR must read them back in the same order.
 */
package app.network;

import android.os.Parcel;

final class ColorTriple extends ColorTripleBase {

    ColorTriple( int r, int  g, int  b) {
        super( r,  g,  b);
    }

    
    public static final  Creator<ColorTriple> CREATOR = new ColorTripleCreator();

    @Override
    public final void writeToParcel( Parcel parcel,  int flags) {
        parcel.writeInt(this.getRed());
        parcel.writeInt(this.getGreen());
        parcel.writeInt(this.getBlue());
    }

    @Override
    public final int describeContents() {
        return 0;
    }


}
