/*
 * Makes a group of four Place.TriState values Parcelable by writing them as nested Parcelables
 * from first to fourth, which ParcelableQuadPartCreator reads back in the same order.
 */
package app.network;

import android.os.Parcel;
import android.os.Parcelable;

final class QuadPart extends AbstractQuadPart {
    public static final Parcelable.Creator<QuadPart> CREATOR;
    
    static {
        CREATOR = new ParcelableQuadPartCreator();
    }
    
    QuadPart(final Place.TriState triState, final Place.TriState triState2, final Place.TriState triState3, final Place.TriState triState4) {
        super(triState, triState2, triState3, triState4);
    }
    
    @Override
    public final int describeContents() {
        return 0;
    }
    
    @Override
    public final void writeToParcel(final Parcel parcel, final int n) {
        // The flag n reaches each nested write, and a null value is stored as a null marker that
        // reads back as null.
        parcel.writeParcelable(this.getFirst(), n);
        parcel.writeParcelable(this.getSecond(), n);
        parcel.writeParcelable(this.getThird(), n);
        parcel.writeParcelable(this.getFourth(), n);
    }
}
