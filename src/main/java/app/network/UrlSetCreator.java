/*
 * Rebuilds a UrlSet from five Uris read in sequence with the class loader of ParkingOptions;
 * left-to-right argument evaluation keeps the first Uri read in the first slot, matching the order
 * UrlSet writes.
 */
package app.network;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

final class UrlSetCreator implements  Parcelable.Creator {
    @Override
    public final Object createFromParcel( Parcel parcel) {
        return new UrlSet((Uri) parcel.readParcelable(ParkingOptions.class.getClassLoader()), (Uri) parcel.readParcelable(ParkingOptions.class.getClassLoader()), (Uri) parcel.readParcelable(ParkingOptions.class.getClassLoader()), (Uri) parcel.readParcelable(ParkingOptions.class.getClassLoader()), (Uri) parcel.readParcelable(ParkingOptions.class.getClassLoader()));
    }

    @Override
    public final Object[] newArray(int i) {
        return new UrlSet[i];
    }
}
