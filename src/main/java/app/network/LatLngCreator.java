/*
 * Decodes a LatLng from a safe-parcel Parcel. It reads latitude from field 2 and longitude from
 * field 3 as doubles and skips other ids until the end offset given by the header.
 */
package app.network;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.maps.model.LatLng;

public final class LatLngCreator implements Parcelable.Creator {

    @Override
    public final Object[] newArray(int size) {
        return new LatLng[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);

        // Missing coordinates default to 0.0, so an empty object decodes to the point (0.0, 0.0).
        double latitude = 0.0;
        double longitude = 0.0;

        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2: {
                    latitude = SafeParcelReader.readDouble(parcel, header);
                    break;
                }
                case 3: {
                    longitude = SafeParcelReader.readDouble(parcel, header);
                    break;
                }
                // Unknown ids are stepped over by their encoded size, so coordinate fields that
                // come after them are still found.
                default: {
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
                }
            }
        }

        SafeParcelReader.ensureAtEnd(parcel, end);

        return new LatLng(latitude, longitude);
    }
}
