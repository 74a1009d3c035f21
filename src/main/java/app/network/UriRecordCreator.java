/*
 * Rebuilds a UriRecord from a Parcel by reading values in the order UriRecord.writeToParcel wrote
 * them, with only the fifth value behind a presence flag.
 */
package app.network;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

final class UriRecordCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(final Parcel parcel) {
        final String string = parcel.readString();
        final int int1 = parcel.readInt();
        final int int2 = parcel.readInt();
        final String string2 = parcel.readString();
        String string3;
        if (parcel.readInt() == 0) {
            string3 = parcel.readString();
        }
        else {
            string3 = null;
        }
        // The RecordPart and both Uris are read inline in argument order and resolved through
        // OpeningHours' class loader; swapping the two Uri arguments would swap the icon and the
        // link.
        return new UriRecord(string, int1, int2, string2, string3, (RecordPart)parcel.readParcelable(OpeningHours.class.getClassLoader()), (Uri)parcel.readParcelable(OpeningHours.class.getClassLoader()), (Uri)parcel.readParcelable(OpeningHours.class.getClassLoader()));
    }
    
    @Override
    public final Object[] newArray(final int n) {
        return new UriRecord[n];
    }
}
