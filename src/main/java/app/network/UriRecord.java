/*
 * Makes a record of two strings, two ints, a flagged string, a nested RecordPart and two Uris
 * Parcelable, writing them in a fixed order that UriRecordCreator reads back the same way.
 */
package app.network;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

final class UriRecord extends AbstractUriRecord {
    public static final Parcelable.Creator<UriRecord> CREATOR;
    
    static {
        CREATOR = new UriRecordCreator();
    }
    
    UriRecord(final String s, final int n, final int n2, final String s2, final String s3, final RecordPart recordPart, final Uri uri, final Uri uri2) {
        super(s, n, n2, s2, s3, recordPart, uri, uri2);
    }
    
    @Override
    public final int describeContents() {
        return 0;
    }
    
    @Override
    public final void writeToParcel(final Parcel parcel, final int n) {
        // writeString itself records a null string, so the title and subtitle go without a flag,
        // and the creator reads them with a plain readString at the same positions.
        parcel.writeString(this.getTitle());
        parcel.writeInt(this.getWidth());
        parcel.writeInt(this.getHeight());
        parcel.writeString(this.getSubtitle());
        // Nullable values are preceded by a flag: 0 when present, 1 when null.
        if (this.getDescription() == null) {
            parcel.writeInt(1);
        }
        else {
            parcel.writeInt(0);
            parcel.writeString(this.getDescription());
        }
        parcel.writeParcelable(this.getPart(), n);
        parcel.writeParcelable(this.getIconUri(), n);
        parcel.writeParcelable(this.getLinkUri(), n);
    }
}
