/*
 * Parcelable contact record of four nullable strings and a website Uri. writeToParcel writes
 * phone, formatted phone, website, international phone and url in that order, and
 * ContactInfoCreator reads the same sequence, so the two must change together.
 */
package app.network;

import android.net.Uri;
import android.os.Parcel;

final class ContactInfo2 extends ContactInfoBase {

    ContactInfo2( String str,  String str2,  Uri uri,  String str3,  String str4) {
        super(str, str2, uri, str3, str4);
    }

    
    /**
     * The platform looks this field up when unparceling, so it must stay public, static and named
     * CREATOR.
     */
    public static final  Creator<ContactInfo2> CREATOR = new ContactInfoCreator();

    @Override
    public final void writeToParcel( Parcel parcel,  int flags) {
        // Nullable values are preceded by 1 when absent and 0 when present.
        if (this.getPhone() == null) {
            parcel.writeInt(1);
        } else {
            parcel.writeInt(0);
            parcel.writeString(this.getPhone());
        }
        if (this.getFormattedPhone() == null) {
            parcel.writeInt(1);
        } else {
            parcel.writeInt(0);
            parcel.writeString(this.getFormattedPhone());
        }
        // The Uri goes through writeParcelable, which records a null on its own, so it gets no
        // presence flag.
        parcel.writeParcelable(this.getWebsite(), flags);
        if (this.getInternationalPhone() == null) {
            parcel.writeInt(1);
        } else {
            parcel.writeInt(0);
            parcel.writeString(this.getInternationalPhone());
        }
        if (this.getUrl() == null) {
            parcel.writeInt(1);
        } else {
            parcel.writeInt(0);
            parcel.writeString(this.getUrl());
        }
    }

    @Override
    public final int describeContents() {
        return 0;
    }


}
