/*
 * Decodes an IntValue from a safe-parcel Parcel, taking its single int from field id 2 and
 * skipping every other id until the object's end offset.
 */
package app.network;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class IntValueCreator implements Parcelable.Creator {

    @Override
    public final Object[] newArray(int size) {
        return new IntValue[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);

        // Stays 0 when field 2 is absent, so an empty object decodes to IntValue(0).
        int value = 0;

        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2: {
                    value = SafeParcelReader.readInt(parcel, header);
                    break;
                }
                default: {
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
                }
            }
        }

        // Fails unless reading stopped exactly at end.
        SafeParcelReader.ensureAtEnd(parcel, end);

        return new IntValue(value);
    }
}
