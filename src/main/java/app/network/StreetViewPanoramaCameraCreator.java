/*
 * Rebuilds a StreetViewPanoramaCamera from a safe-parcel Parcel. It fills bearing, tilt and zoom
 * from field ids 2, 3 and 4 and skips other ids until the end offset given by the header.
 */
package app.network;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.maps.model.StreetViewPanoramaCamera;

public final class StreetViewPanoramaCameraCreator implements Parcelable.Creator {

    @Override
    public final Object[] newArray(int size) {
        return new StreetViewPanoramaCamera[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);

        // Each float stays 0 when its field is absent.
        float bearing = 0;
        float tilt = 0;
        float zoom = 0;

        // Reading a field header advances the position, and each read or skip moves past that
        // field's body, so the loop ends once the position reaches end.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2: {
                    bearing = SafeParcelReader.readFloat(parcel, header);
                    break;
                }
                case 3: {
                    tilt = SafeParcelReader.readFloat(parcel, header);
                    break;
                }
                case 4: {
                    zoom = SafeParcelReader.readFloat(parcel, header);
                    break;
                }
                default: {
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
                }
            }
        }

        SafeParcelReader.ensureAtEnd(parcel, end);

        // Constructor order is bearing, tilt, zoom, matching field ids 2 to 4 and not
        // CameraPosition's zoom, tilt, bearing order.
        return new StreetViewPanoramaCamera(bearing, tilt, zoom);
    }
}
