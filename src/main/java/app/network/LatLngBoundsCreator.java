/*
 * Rebuilds LatLngBounds from a safe-parcel Parcel. Field 2 is the southwest corner and field 3 the
 * northeast, each decoded as a nested LatLng through LatLng.CREATOR. Other ids are skipped up to
 * the end offset.
 */
package app.network;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class LatLngBoundsCreator implements Parcelable.Creator {

    @Override
    public final Object[] newArray(int size) {
        return new LatLngBounds[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);

        // Either corner stays null if its field is missing, and that null is passed straight to
        // the LatLngBounds constructor.
        LatLng southwest = null;
        LatLng northeast = null;

        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2: {
                    southwest = SafeParcelReader.createParcelable(parcel, header, LatLng.CREATOR);
                    break;
                }
                case 3: {
                    northeast = SafeParcelReader.createParcelable(parcel, header, LatLng.CREATOR);
                    break;
                }
                default: {
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
                }
            }
        }

        // Ensures the last field ended exactly at end before the bounds are built.
        SafeParcelReader.ensureAtEnd(parcel, end);

        return new LatLngBounds(southwest, northeast);
    }
}
