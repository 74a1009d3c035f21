/*
 * Decodes a FloatPair2 from a safe-parcel Parcel, reading field 2 as first and field 3 as second
 * until the object's end offset.
 */
package app.network;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class FloatPairCreator implements Parcelable.Creator {

    @Override
    public final Object[] newArray(int size) {
        return new FloatPair2[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);

        // Both default to 0.0f, so a parcel missing a field yields zero rather than an error.
        float first = 0.0f;
        float second = 0.0f;

        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2: {
                    first = SafeParcelReader.readFloat(parcel, header);
                    break;
                }
                case 3: {
                    second = SafeParcelReader.readFloat(parcel, header);
                    break;
                }
                // Any other id is skipped by its encoded length, which keeps the loop aligned on
                // the next header.
                default: {
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
                }
            }
        }

        SafeParcelReader.ensureAtEnd(parcel, end);

        return new FloatPair2(first, second);
    }
}
