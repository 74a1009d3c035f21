/*
 * Rebuilds a Flag from a SafeParcel. After the object header is validated, tagged fields are read
 * up to the recorded end: fields 2 and 3 as strings, 4 as Extras and 5 as a boolean, while any
 * other id is skipped.
 */
package app.network;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class FlagCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String str = null;
        String str2 = null;
        Extras extras = null;
        // Fields absent from the parcel keep these defaults, so a parcel holding only field 5 set
        // to true yields Flag(null, null, null, true).
        boolean z = false;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId == 2) {
                // A repeated field id overwrites the earlier value, so the last occurrence wins.
                str = SafeParcelReader.createString(parcel, header);
            } else if (fieldId == 3) {
                str2 = SafeParcelReader.createString(parcel, header);
            } else if (fieldId == 4) {
                extras = SafeParcelReader.createParcelable(parcel, header, Extras.CREATOR);
            } else if (fieldId != 5) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                z = SafeParcelReader.readBoolean(parcel, header);
            }
        }
        // Fails if reading did not stop exactly at the end recorded in the header.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new Flag(str, str2, extras, z);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new Flag[i];
    }
}
