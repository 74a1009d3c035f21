/*
 * Serializes and rebuilds EventValues using numbered parcel fields. The static write lays out ids
 * 1 to 8 between a header begin and finish. createFromParcel reads them back in any order, keeps
 * defaults for missing ids, skips unknown ones and then builds the object with the EventValues
 * constructor.
 */
package app.network;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class EventValuesCreator implements Parcelable.Creator {
    /**
     * flags is not consulted; the boxed longValue and doubleValue go through the object writers
     * rather than the primitive ones.
     */
    static void write(EventValues server, Parcel dest, int flags) {
        int headerStart = ParcelWriter.beginHeader(dest);
        ParcelWriter.writeInt(dest, 1, server.version);
        ParcelWriter.writeString(dest, 2, server.name, false);
        ParcelWriter.writeLong(dest, 3, server.timestamp);
        ParcelWriter.writeLongObject(dest, 4, server.longValue, false);
        // field 5 is always written empty
        ParcelWriter.writeFloatObject(dest, 5, (Float) null, false);
        ParcelWriter.writeString(dest, 6, server.stringValue, false);
        ParcelWriter.writeString(dest, 7, server.origin, false);
        ParcelWriter.writeDoubleObject(dest, 8, server.doubleValue, false);
        ParcelWriter.finishHeader(dest, headerStart);
    }

    @Override
    public final Object[] newArray(int size) {
        return new EventValues[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The returned end bounds the loop below; anything after it belongs to the caller.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        Double doubleValue = null;
        String name = null;
        Long longValue = null;
        Float floatValue = null;
        String stringValue = null;
        String origin = null;
        // A missing id 1 or id 3 leaves version or timestamp at zero, while the boxed values stay
        // null.
        long timestamp = 0;
        int version = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    version = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    name = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    timestamp = SafeParcelReader.readLong(parcel, header);
                    break;
                case 4:
                    longValue = SafeParcelReader.readLongObject(parcel, header);
                    break;
                // Field 5 is still read, so a parcel from a writer that fills it yields a non-null
                // floatValue.
                case 5:
                    floatValue = SafeParcelReader.readFloatObject(parcel, header);
                    break;
                case 6:
                    stringValue = SafeParcelReader.createString(parcel, header);
                    break;
                case 7:
                    origin = SafeParcelReader.createString(parcel, header);
                    break;
                case 8:
                    doubleValue = SafeParcelReader.readDoubleObject(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Confirms the loop finished exactly at end before the object is built.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new EventValues(version, name, timestamp, longValue, floatValue, stringValue, origin, doubleValue);
    }
}
