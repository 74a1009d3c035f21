/*
 * Builds a ParcelableIntList by walking the tagged fields of a parcel up to the end position given
 * by the header, then constructs the object from the values collected.
 */
package app.network;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

/**
 * Creates ParcelableIntList objects from a parcel.
 */
public final class TelemetryDataCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int i = 0;
        int asBinder = SafeParcelReader.asBinder(parcel);
        ArrayList arrayList = null;
        // Fields may arrive in any order. The loop ends once the parcel position reaches the end
        // position returned by SafeParcelReader.asBinder.
        while (parcel.dataPosition() < asBinder) {
            int asInterface = SafeParcelReader.asInterface(parcel);
            switch (SafeParcelReader.getFieldId(asInterface)) {
                // Field 1 fills the int. If it is absent, the value stays 0.
                case 1:
                    i = SafeParcelReader.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver(parcel, asInterface);
                    break;
                // Field 2 builds a list through TelemetryData.CREATOR. If it is absent, the list
                // stays null.
                case 2:
                    arrayList = SafeParcelReader.createTypedList(parcel, asInterface, TelemetryData.CREATOR);
                    break;
                // Field ids that are not recognized are handed off instead of failing the read, so
                // extra fields are tolerated.
                default:
                    SafeParcelReader.PlaybackStateCompatCustomAction(parcel, asInterface);
                    break;
            }
        }
        SafeParcelReader.IconCompatParcelizer(parcel, asBinder);
        return new ParcelableIntList(i, arrayList);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ParcelableIntList[i];
    }
}
