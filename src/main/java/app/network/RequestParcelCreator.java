/*
 * Parcelable creator that rebuilds a PlaceResponse by reading fields from a Parcel in a fixed
 * sequence, and that allocates PlaceResponse arrays. The read order must match the order the
 * writing side uses.
 */
package app.network;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;

final class RequestParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Nested parcelables are read with Place2's class loader so that their classes resolve
        // during unparceling.
        PhotoMetadata photoMetadata = (PhotoMetadata) parcel.readParcelable(Place2.class.getClassLoader());
        Viewport3 viewport = (Viewport3) parcel.readParcelable(Place2.class.getClassLoader());
        FieldMaskBuilder types = FieldMaskBuilder.copyOf(parcel.readArrayList(Place.PlaceField.class.getClassLoader()));
        PlusCode plusCode = (PlusCode) parcel.readParcelable(Place2.class.getClassLoader());
        LatLng location = (LatLng) parcel.readParcelable(Place2.class.getClassLoader());
        // A leading int of 0 marks a present string; any other value means null, and no string
        // follows.
        String name = parcel.readInt() == 0 ? parcel.readString() : null;
        String address = parcel.readInt() == 0 ? parcel.readString() : null;
        ParcelableItem item = (ParcelableItem) parcel.readParcelable(Place2.class.getClassLoader());
        LocationRestriction restriction = (LocationRestriction) parcel.readParcelable(Place2.class.getClassLoader());
        FieldMaskBuilder names = FieldMaskBuilder.copyOf(parcel.readArrayList(String.class.getClassLoader()));
        FieldMaskBuilder attributions = FieldMaskBuilder.copyOf(parcel.readArrayList(String.class.getClassLoader()));
        int priceLevel = parcel.readInt();
        int userRatingsTotal = parcel.readInt();
        String phoneNumber = parcel.readInt() == 0 ? parcel.readString() : null;
        RatingInfo ratingInfo = (RatingInfo) parcel.readParcelable(Place2.class.getClassLoader());
        // Open-now is stored as an int; only 1 reads as true.
        boolean openNow = parcel.readInt() == 1;
        // The service ID is read inside the constructor call as its last argument, so it must be
        // the final value in the parcel.
        PlaceResponse placeResponse = new PlaceResponse(photoMetadata, viewport, types, plusCode, location, name, address, item, restriction, names, attributions, priceLevel, userRatingsTotal, phoneNumber, ratingInfo, openNow, (ServiceId) parcel.readParcelable(Place2.class.getClassLoader()));
        return placeResponse;
    }

    @Override
    public final Object[] newArray(int size) {
        return new PlaceResponse[size];
    }
}
