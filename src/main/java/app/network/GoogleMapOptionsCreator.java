/*
 * Rebuilds GoogleMapOptions from a safe-parcel Parcel. Once the header gives the end offset, the
 * loop reads one field header at a time and routes it by id. Flags arrive as bytes and an int at
 * id 4. A nested CameraPosition and LatLngBounds decode through their own CREATORs, and the zoom
 * limits come as nullable Floats. Every collected value goes into a single constructor call, so
 * the argument order there must match the GoogleMapOptions constructor.
 */
package app.network;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLngBounds;

public final class GoogleMapOptionsCreator implements Parcelable.Creator {

    @Override
    public final Object[] newArray(int size) {
        return new GoogleMapOptions[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        CameraPosition position = null;

        // Each byte field starts at -1 and keeps it when its id never appears, so an absent field
        // reaches the constructor as -1 rather than 0.
        byte zOrderOnTop = -1;
        byte compassEnabled = -1;
        byte scrollGesturesEnabled = -1;
        byte zoomGesturesEnabled = -1;
        byte tiltGesturesEnabled = -1;
        byte rotateGesturesEnabled = -1;
        byte useViewLifecycleInFragment = -1;
        byte liteMode = -1;
        byte mapToolbarEnabled = -1;
        byte ambientEnabled = -1;
        byte indoorEnabled = -1;
        byte TrafficEnabled = -1;

        // When their ids are absent, the int defaults to 0 and the Float, bounds and position
        // references to null.
        int intValue = 0;
        Float minZoom = null;
        Float maxZoom = null;
        LatLngBounds latLngBounds = null;


        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                // Ids run from 2 to 19. Id 13 has no case here, so it falls to the default branch
                // and is skipped.
                case 2:
                    zOrderOnTop = SafeParcelReader.readByte(parcel, header);
                    break;
                case 3:
                    compassEnabled = SafeParcelReader.readByte(parcel, header);
                    break;
                case 4:
                    intValue = SafeParcelReader.readInt(parcel, header);
                    break;
                case 5:
                    position = SafeParcelReader.createParcelable(parcel, header, CameraPosition.CREATOR);
                    break;
                case 6:
                    scrollGesturesEnabled = SafeParcelReader.readByte(parcel, header);
                    break;
                case 7:
                    zoomGesturesEnabled = SafeParcelReader.readByte(parcel, header);
                    break;
                case 8:
                    tiltGesturesEnabled = SafeParcelReader.readByte(parcel, header);
                    break;
                case 9:
                    rotateGesturesEnabled = SafeParcelReader.readByte(parcel, header);
                    break;
                case 10:
                    useViewLifecycleInFragment = SafeParcelReader.readByte(parcel, header);
                    break;
                case 11:
                    liteMode = SafeParcelReader.readByte(parcel, header);
                    break;
                case 12:
                    mapToolbarEnabled = SafeParcelReader.readByte(parcel, header);
                    break;
                case 14:
                    ambientEnabled = SafeParcelReader.readByte(parcel, header);
                    break;
                case 15:
                    indoorEnabled = SafeParcelReader.readByte(parcel, header);
                    break;
                case 16:
                    // readFloatObject yields a boxed Float that can be null, unlike the primitive
                    // readFloat used by the other creators.
                    minZoom = SafeParcelReader.readFloatObject(parcel, header);
                    break;
                case 17:
                    maxZoom = SafeParcelReader.readFloatObject(parcel, header);
                    break;
                case 18:
                    latLngBounds = SafeParcelReader.createParcelable(parcel, header, LatLngBounds.CREATOR);
                    break;
                case 19:
                    TrafficEnabled = SafeParcelReader.readByte(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }

        }

        // Verifies that reading ended exactly at end, so a mis-sized field fails here instead of
        // producing shifted values.
        SafeParcelReader.ensureAtEnd(parcel, end);

        // Argument order differs from field id order: intValue, id 4, is third, and
        // TrafficEnabled, id 19, is passed last after latLngBounds.
        return new GoogleMapOptions(zOrderOnTop, compassEnabled, intValue, position, scrollGesturesEnabled,
                zoomGesturesEnabled, tiltGesturesEnabled, rotateGesturesEnabled, useViewLifecycleInFragment,
                liteMode, mapToolbarEnabled, ambientEnabled, indoorEnabled, minZoom, maxZoom, latLngBounds, TrafficEnabled);
    }
}
