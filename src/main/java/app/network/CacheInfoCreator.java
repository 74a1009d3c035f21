/*
 * Reads a safe-parcel object field by field into a RolloutFlag: ids 1 to 4 fill the name, int,
 * long and boolean, and unknown ids are skipped.
 */
package app.network;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class CacheInfoCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Defaults stand for absent fields; a parcel holding only field 1 yields intValue 0,
        // longValue -1 and flag false.
        long longValue = -1;
        boolean flag = false;
        int intValue = 0;
        String name = null;
        // validateObjectHeader returned the end offset, so the loop stops at this object's
        // boundary even when more data follows in the parcel.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    name = SafeParcelReader.createString(parcel, header);
                    break;
                case 2:
                    intValue = SafeParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    longValue = SafeParcelReader.readLong(parcel, header);
                    break;
                case 4:
                    flag = SafeParcelReader.readBoolean(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Confirms that reading stopped exactly at the object's end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new RolloutFlag(name, intValue, longValue, flag);
    }

    @Override
    public final Object[] newArray(int size) {
        return new RolloutFlag[size];
    }
}
