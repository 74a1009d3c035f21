/*
 * Rebuilds a CameraPosition from a safe-parcel encoded Parcel. The object header gives the offset
 * where its fields end. The loop then reads one field header at a time up to that offset and
 * dispatches on field id to fill target, zoom, tilt and bearing.
 */
package app.network;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

public final class CameraPositionCreator implements Parcelable.Creator {

    @Override
    public final Object[] newArray(int size) {
        return new CameraPosition[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);

        // Fields absent from the parcel keep these defaults: a null target and zero for the three
        // floats.
        LatLng target = null;
        float zoom = 0;
        float tilt = 0;
        float bearing = 0;

        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            // A field id repeated in the parcel overwrites the earlier value, since each case only
            // assigns.
            switch (SafeParcelReader.getFieldId(header)) {
                case 2: {
                    target = SafeParcelReader.createParcelable(parcel, header, LatLng.CREATOR);
                    break;
                }
                case 3: {
                    zoom = SafeParcelReader.readFloat(parcel, header);
                    break;
                }
                case 4: {
                    tilt = SafeParcelReader.readFloat(parcel, header);
                    break;
                }
                case 5: {
                    bearing = SafeParcelReader.readFloat(parcel, header);
                    break;
                }
                // Unknown ids are skipped rather than rejected, so parcels carrying extra fields
                // still decode.
                default: {
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
                }
            }
        }

        // Fails unless the read position landed exactly on end, so a mis-sized field cannot yield
        // a partial object.
        SafeParcelReader.ensureAtEnd(parcel, end);

        return new CameraPosition(target, zoom, tilt, bearing);
    }
}
