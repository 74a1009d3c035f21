/*
 * Reads FlagOverrides back from a SafeParcel by collecting the Flag list stored under field 2,
 * skipping every other field until the end given by the header.
 */
package app.network;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class FlagOverridesCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Stays null when the parcel has no field 2, so the resulting FlagOverrides then holds a
        // null list.
        ArrayList arrayList = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            if (SafeParcelReader.getFieldId(header) != 2) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                // A second field 2 replaces the first list.
                arrayList = SafeParcelReader.createTypedList(parcel, header, Flag.CREATOR);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new FlagOverrides(arrayList);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new FlagOverrides[i];
    }
}
