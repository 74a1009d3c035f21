/*
 * Rebuilds a Result from a parcel in the SafeParcel layout. It reads field headers up to the end
 * that the object header gives, keeps field 2 as the code, 3 as a ResultItem array and 4 as a
 * string array, and skips any other id.
 */
package app.network;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ResultCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        ResultItem[] items = null;
        int code = 0;
        String[] values = null;
        // Fields may arrive in any order. A repeated id overwrites the earlier value, and an
        // absent one leaves code at 0 or the array null.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId != 2) {
                if (fieldId != 3) {
                    if (fieldId != 4) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        values = SafeParcelReader.createStringArray(parcel, header);
                    }
                } else {
                    items = SafeParcelReader.createTypedArray(parcel, header, ResultItem.CREATOR);
                }
            } else {
                code = SafeParcelReader.readInt(parcel, header);
            }
        }
        // Throws if reading did not stop exactly at end, so a malformed length fails here instead
        // of producing a Result.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new Result(code, items, values);
    }

    @Override
    public final Object[] newArray(int n) {
        return new Result[n];
    }
}
