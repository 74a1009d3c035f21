/*
 * Parcelable summary of four landmarks, a Uri, and a nullable name and address. writeToParcel
 * writes the five Parcelables with writeParcelable, which marks nulls itself, then each string
 * behind a presence flag; the creator in CREATOR must read them in this exact order.
 */
package app.network;

import android.net.Uri;
import android.os.Parcel;

final class PlaceSummary2 extends PlaceSummaryBase {

    PlaceSummary2( Landmark landmark,  Landmark landmark1,  Landmark landmark2,  Landmark landmark3,  Uri uri,  String name,  String address) {
        super( landmark,  landmark1,  landmark2,  landmark3,  uri,  name,  address);
    }

    
    public static final  Creator<PlaceSummary2> CREATOR = new PlaceSummaryCreator();

    @Override
    public final void writeToParcel( Parcel parcel,  int flags) {
        // The landmarks go out in constructor order, first to fourth, so the reader can pass them
        // back positionally.
        parcel.writeParcelable(this.getLandmark(), flags);
        parcel.writeParcelable(this.getLandmark1(), flags);
        parcel.writeParcelable(this.getLandmark2(), flags);
        parcel.writeParcelable(this.getLandmark3(), flags);
        parcel.writeParcelable(this.getUri(), flags);
        // Nullable values are preceded by 1 when absent and 0 when present.
        if (this.getName() == null) {
            parcel.writeInt(1);
        } else {
            parcel.writeInt(0);
            parcel.writeString(this.getName());
        }
        if (this.getAddress() == null) {
            parcel.writeInt(1);
        } else {
            parcel.writeInt(0);
            parcel.writeString(this.getAddress());
        }
    }

    @Override
    public final int describeContents() {
        return 0;
    }


}
