/*
 * Parcelable place details with four optional strings, a photo list, an optional price level and
 * two optional Double ratings. writeToParcel writes each optional value behind a presence flag in
 * constructor order, and PlaceDetailsRecordCreator reads the same sequence.
 */
package app.network;

import android.os.Parcel;

import java.util.List;

final class PlaceDetailsRecord extends PlaceDetailsBase {

    PlaceDetailsRecord(String formatted_address,
                       String formatted_phone_number,
                       String website,
                       String url,
                       List photos,
                       RouteStep.PriceLevel priceLevel,
                       Double rating,
                       Double user_ratings_total) {
        super(formatted_address, formatted_phone_number, website, url,
                photos, priceLevel, rating, user_ratings_total);
    }

    public static final Creator<PlaceDetailsRecord> CREATOR = new PlaceDetailsRecordCreator();

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Nullable values are preceded by 1 when absent and 0 when present.
        if (getFormattedAddress() == null) {
            parcel.writeInt(1);
        } else {
            parcel.writeInt(0);
            parcel.writeString(getFormattedAddress());
        }
        if (getFormattedPhone() == null) {
            parcel.writeInt(1);
        } else {
            parcel.writeInt(0);
            parcel.writeString(getFormattedPhone());
        }
        if (getWebsite() == null) {
            parcel.writeInt(1);
        } else {
            parcel.writeInt(0);
            parcel.writeString(getWebsite());
        }
        if (getUrl() == null) {
            parcel.writeInt(1);
        } else {
            parcel.writeInt(0);
            parcel.writeString(getUrl());
        }
        // The photo list has no flag because writeList stores a null list itself; its elements
        // must be types Parcel can write.
        parcel.writeList(getPhotos());
        if (getPriceLevel() == null) {
            parcel.writeInt(1);
        } else {
            parcel.writeInt(0);
            // The price level travels as its enum constant name, which the reader turns back with
            // valueOf, so renaming a constant changes both what is written and what is accepted.
            parcel.writeString(getPriceLevel().name());
        }
        if (getRating() == null) {
            parcel.writeInt(1);
        } else {
            parcel.writeInt(0);
            // The Double is unboxed only after the null check, so a missing rating never throws
            // here.
            parcel.writeDouble(getRating());
        }
        if (getRatingCount() == null) {
            parcel.writeInt(1);
        } else {
            parcel.writeInt(0);
            parcel.writeDouble(getRatingCount());
        }
    }

    @Override
    public final int describeContents() {
        return 0;
    }


}
