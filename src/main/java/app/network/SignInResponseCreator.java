/*
 * Parcelable.Creator that rebuilds a StatusResult from a SafeParcel-format parcel. It reads the
 * object header to learn where the object ends, then walks field headers up to that point. It
 * keeps field 1 (version code), field 2 (result code) and field 3 (an Intent) and skips any
 * others. newArray gives matching StatusResult arrays.
 */
package app.network;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class SignInResponseCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // end is an absolute parcel position, and the loop below compares dataPosition against it.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        Intent intent = null;
        int versionCode = 0;
        int resultCode = 0;
        // Fields may come in any order or be missing; missing ones keep the defaults 0, 0 and
        // null.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    versionCode = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    resultCode = SafeParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    intent = SafeParcelReader.createParcelable(parcel, header, Intent.CREATOR);
                    break;
                default:
                    // Unknown field ids are skipped using the size in their header, so parcels
                    // with extra fields still decode.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Fails if reading did not stop exactly at end, catching a field that overran the object.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new StatusResult(versionCode, resultCode, intent);
    }

    @Override
    public final Object[] newArray(int size) {
        // The element type is StatusResult, matching what createFromParcel returns.
        return new StatusResult[size];
    }
}
