package app.network;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class StringPairCreator implements Parcelable.Creator
{
    // ----- Parcelable.Creator

    @Override
    public final Object createFromParcel(Parcel parcel)
    {
        int end = SafeParcelReader.validateObjectHeader(parcel);

        String first = null;
        String second = null;

        while (parcel.dataPosition() < end)
        {
            int header = SafeParcelReader.readHeader(parcel);

            switch (SafeParcelReader.getFieldId(header))
            {
                case 1:
                    first = SafeParcelReader.createString(parcel, header);
                    break;

                case 2:
                    second = SafeParcelReader.createString(parcel, header);
                    break;

                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }

        SafeParcelReader.ensureAtEnd(parcel, end);

        return new StringPairParcelable(first, second);
    }

    @Override
    public final Object[] newArray(int size)
    {
        return new StringPairParcelable[size];
    }
}
