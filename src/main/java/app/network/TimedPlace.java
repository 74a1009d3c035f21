/*
 * Parcelable record of a fuel type, a price and an Instant; the two Parcelables are written first
 * and the Instant is serialized last, the order TimedPlaceCreator reads.
 */
package app.network;

import android.os.Parcel;

import java.time.Instant;

final class TimedPlace extends TimedPlaceBase {

    TimedPlace(FuelPrice2.FuelType fuelType,  Price price,  Instant instant) {
        super(fuelType, price, instant);
    }

    @Override
    public final void writeToParcel( Parcel parcel,  int i) {
        parcel.writeParcelable(getFuelType(), i);
        parcel.writeParcelable(getPrice(), i);
        parcel.writeSerializable(getTime());
    }

    @Override
    public final  int describeContents() {
        return 0;
    }

    public static final  Creator<TimedPlace> CREATOR =
            new TimedPlaceCreator();
}
