/*
 * Parcelable record of two landmarks, a Uri, and two nullable strings. The three Parcelable values
 * go through writeParcelable, which marks nulls on its own, while name and address each carry a
 * presence flag.
 */
package app.network;

import android.net.Uri;
import android.os.Parcel;

final class LinkBundle extends LinkBundleBase {

    LinkBundle( Landmark landmark, Landmark landmark2,  Uri uri,  String str,  String str2) {
        super( landmark,  landmark2,  uri,  str,  str2);
    }

    
    public static final  Creator<LinkBundle> CREATOR = new LinkBundleCreator();

    @Override
    public final void writeToParcel( Parcel parcel,  int flags) {
        // LinkBundleCreator reads these five values positionally, so this order of landmark,
        // second landmark, Uri, name, address must not change.
        parcel.writeParcelable(this.getLandmark(), flags);
        parcel.writeParcelable(this.getLandmark1(), flags);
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
