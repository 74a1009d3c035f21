/*
 * Reads a ContactInfo2 back in the order its writeToParcel uses; each string is read only when the
 * int in front of it is 0.
 */
package app.network;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

final class ContactInfoCreator  implements  Parcelable.Creator {

    
    @Override
    public final Object createFromParcel( Parcel parcel) {
        String url = null;
        String phone = parcel.readInt() == 0 ? parcel.readString() : null;
        String formattedPhone = parcel.readInt() == 0 ? parcel.readString() : null;
        // The website Uri has no flag in front of it; readParcelable returns null when a null was
        // written.
        Uri website = (Uri) parcel.readParcelable(SubDestination.class.getClassLoader());
        String internationalPhone = parcel.readInt() == 0 ? parcel.readString() : null;
        if (parcel.readInt() == 0) {
            url = parcel.readString();
        }
        return new ContactInfo2(phone, formattedPhone, website, internationalPhone, url);
    }

    
    @Override
    public final Object[] newArray(int i) {
        return new ContactInfo2[i];
    }
}
