/*
 * Reads a PlaceDetailsRecord in the writer's order: four flagged strings, the photo list, the
 * flagged price level and two flagged doubles.
 */
package app.network;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

final class PlaceDetailsRecordCreator  implements  Parcelable.Creator {
    @Override
    public final Object createFromParcel( Parcel parcel) {
        Double ratingCount = null;
        String formattedAddress = parcel.readInt() == 0 ? parcel.readString() : null;
        String formattedPhone = parcel.readInt() == 0 ? parcel.readString() : null;
        String website = parcel.readInt() == 0 ? parcel.readString() : null;
        String url = parcel.readInt() == 0 ? parcel.readString() : null;
        ArrayList photos = parcel.readArrayList(RouteStep.class.getClassLoader());
        // valueOf throws IllegalArgumentException if the written name matches no PriceLevel
        // constant.
        RouteStep.PriceLevel priceLevel = parcel.readInt() == 0 ? RouteStep.PriceLevel.valueOf(parcel.readString()) : null;
        // A ternary mixing double and null has type Double, so readDouble is boxed and called only
        // on a 0 flag.
        Double rating = parcel.readInt() == 0 ? parcel.readDouble() : null;
        if (parcel.readInt() == 0) {
            ratingCount = parcel.readDouble();
        }
        return new PlaceDetailsRecord(formattedAddress, formattedPhone, website, url, photos, priceLevel, rating, ratingCount);
    }

    @Override
    public final Object[] newArray(int i) {
        return new PlaceDetailsRecord[i];
    }
}
