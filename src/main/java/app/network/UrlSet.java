/*
 * Parcelable group of five Uris written first to fifth with writeParcelable, which records a null
 * Uri itself; UrlSetCreator reads them back in that order.
 */
package app.network;

import android.net.Uri;
import android.os.Parcel;

final class UrlSet extends UrlSetBase {

    UrlSet( Uri uri,  Uri uri2,  Uri uri3,  Uri uri4,  Uri uri5) {
        super( uri,  uri2,  uri3,  uri4,  uri5);
    }

    
    public static final  Creator<UrlSet> CREATOR = new UrlSetCreator();

    @Override
    public final void writeToParcel( Parcel parcel,  int flags) {
        // Reordering these writes would hand each Uri to the wrong constructor slot when read
        // back.
        parcel.writeParcelable(this.getFirst(), flags);
        parcel.writeParcelable(this.getSecond(), flags);
        parcel.writeParcelable(this.getThird(), flags);
        parcel.writeParcelable(this.getFourth(), flags);
        parcel.writeParcelable(this.getFifth(), flags);
    }

    @Override
    public final int describeContents() {
        return 0;
    }


}
