/*
 * A Parcelable creator that rebuilds ConfigData from a SafeParcel-encoded object. It reads fields
 * by id until the object's recorded end, then builds the result from whatever fields it found.
 */
package app.network;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ConfigCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Returns the end position of this object's payload, which bounds the field loop below.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // These defaults remain for any field absent from the parcel: a null name and binder, and
        // false flags.
        boolean firstFlag = false;
        String name = null;
        IBinder iBinder = null;
        boolean secondFlag = false;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId != 1) {
                if (fieldId != 2) {
                    if (fieldId != 3) {
                        if (fieldId != 4) {
                            // Fields with ids other than 1 to 4 are skipped, so extra fields do
                            // not stop reading.
                            SafeParcelReader.skipUnknownField(parcel, header);
                            continue;
                        }
                        secondFlag = SafeParcelReader.readBoolean(parcel, header);
                        continue;
                    }
                    // Field 3 fills firstFlag and field 4 fills secondFlag, in the same order as
                    // ConfigData's constructor arguments.
                    firstFlag = SafeParcelReader.readBoolean(parcel, header);
                    continue;
                }
                iBinder = SafeParcelReader.readIBinder(parcel, header);
                continue;
            }
            name = SafeParcelReader.createString(parcel, header);
        }
        // Fails if reading stopped anywhere other than the recorded end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ConfigData(name, iBinder, firstFlag, secondFlag);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ConfigData[size];
    }
}
