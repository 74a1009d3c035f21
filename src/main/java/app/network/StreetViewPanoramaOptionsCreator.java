/*
 * Rebuilds StreetViewPanoramaOptions from a safe-parcel Parcel. The loop reads field headers up to
 * the end offset and dispatches by id. Nested camera, position and IntValue objects decode through
 * their CREATORs, the panorama id comes as a String, radius as a nullable Integer, and five flags
 * as bytes. Unknown ids are skipped, and everything collected goes to one constructor once
 * ensureAtEnd passes.
 */
package app.network;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.maps.StreetViewPanoramaOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.StreetViewPanoramaCamera;

public final class StreetViewPanoramaOptionsCreator implements Parcelable.Creator {

    @Override
    public final Object[] newArray(int size) {
        return new StreetViewPanoramaOptions[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);

        // Object fields stay null when absent, and radius is a boxed Integer so a missing radius
        // stays distinct from 0.
        StreetViewPanoramaCamera panoramaCamera = null;
        LatLng position = null;
        Integer radius = null;
        String panoramaId = null;
        IntValue internalUrl = null;

        // Unlike GoogleMapOptionsCreator, these byte flags default to 0, not -1, when their ids
        // are missing.
        byte panningGesturesEnabled = 0;
        byte streetNamesEnabled = 0;
        byte userNavigationEnabled = 0;
        byte zoomGesturesEnabled = 0;
        byte useViewLifecycleInFragment = 0;

        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2: {
                    panoramaCamera = SafeParcelReader.createParcelable(parcel, header, StreetViewPanoramaCamera.CREATOR);
                    break;
                }
                case 3: {
                    panoramaId = SafeParcelReader.createString(parcel, header);
                    break;
                }
                case 4: {
                    position = SafeParcelReader.createParcelable(parcel, header, LatLng.CREATOR);
                    break;
                }
                case 5: {
                    radius = SafeParcelReader.readIntegerObject(parcel, header);
                    break;
                }
                case 6: {
                    streetNamesEnabled = SafeParcelReader.readByte(parcel, header);
                    break;
                }
                case 7: {
                    userNavigationEnabled = SafeParcelReader.readByte(parcel, header);
                    break;
                }
                case 8: {
                    zoomGesturesEnabled = SafeParcelReader.readByte(parcel, header);
                    break;
                }
                case 9: {
                    panningGesturesEnabled = SafeParcelReader.readByte(parcel, header);
                    break;
                }
                case 10: {
                    useViewLifecycleInFragment = SafeParcelReader.readByte(parcel, header);
                    break;
                }
                case 11: {
                    internalUrl = SafeParcelReader.createParcelable(parcel, header, IntValue.CREATOR);
                    break;
                }
                default: {
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
                }
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);

        // Arguments follow field ids 2 through 11 in order, so adding or moving a field means
        // updating both the switch and this call.
        return new StreetViewPanoramaOptions(panoramaCamera, panoramaId, position, radius, streetNamesEnabled,
                userNavigationEnabled, zoomGesturesEnabled, panningGesturesEnabled, useViewLifecycleInFragment,
                internalUrl);
    }
}
