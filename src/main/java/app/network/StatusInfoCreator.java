/*
 * Reads a safe-parcel object into a StatusInfo: field 1 is a version code, 2 a status code, 3 a
 * PendingIntent, 4 a message and 5 an optional Integer; other ids are skipped.
 */
package app.network;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class StatusInfoCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Absent fields keep these defaults, so a parcel holding only field 2 with value 7 gives
        // version 0, status 7, and null intent, message and value.
        int statusCode = 0;
        int versionCode = 0;
        PendingIntent pendingIntent = null;
        String message = null;
        Integer optionalValue = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    versionCode = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    statusCode = SafeParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    // The nested intent is rebuilt through PendingIntent's own creator.
                    pendingIntent = SafeParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR);
                    break;
                case 4:
                    message = SafeParcelReader.createString(parcel, header);
                    break;
                case 5:
                    // Kept as an Integer so an absent field stays null rather than 0.
                    optionalValue = SafeParcelReader.readIntegerObject(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Rejects a read that did not finish exactly at the object's end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new StatusInfo(versionCode, statusCode, pendingIntent, message, optionalValue);
    }

    @Override
    public final Object[] newArray(int size) {
        return new StatusInfo[size];
    }
}
