/*
 * Rebuilds a TimedPlace by reading the fuel type, then the price, then the serialized Instant,
 * resolving both Parcelables with the class loader of FuelPrice2.
 */
package app.network;

import android.os.Parcel;
import android.os.Parcelable;

import java.time.Instant;

final class TimedPlaceCreator  implements  Parcelable.Creator {
    @Override
    public final Object createFromParcel( Parcel parcel) {
        FuelPrice2.FuelType fuelType = (FuelPrice2.FuelType) parcel.readParcelable(FuelPrice2.class.getClassLoader());
        Price price = (Price) parcel.readParcelable(FuelPrice2.class.getClassLoader());
        return new TimedPlace(fuelType, price, (Instant) parcel.readSerializable());
    }

    @Override
    public final Object[] newArray(int i) {
        return new TimedPlace[i];
    }
}
