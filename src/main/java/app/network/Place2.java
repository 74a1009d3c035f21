/*
 * Abstract, parcelable read-only view of a place's fields, such as name, address, location,
 * ratings, price level and photo metadata. toBuilder returns a PlaceBuilder2 for making modified
 * copies.
 */
package app.network;

import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;

public abstract class Place2 implements Parcelable {
    public abstract ParcelableItem getParcelableItem();

    public abstract LocationRestriction getLocationRestriction();

    public abstract ServiceId getServiceId();

    public abstract String getAddress();

    public abstract FieldMaskBuilder getTypes();

    /**
     * Price level and ratings total are plain ints, so they cannot be null.
     */
    public abstract int getPriceLevel();

    public abstract PlusCode getPlusCode();

    public abstract int getUserRatingsTotal();

    public abstract boolean isOpenNow();

    public abstract LatLng getLocation();

    public abstract String getName();

    public abstract String getPhoneNumber();

    public abstract Viewport3 getViewport();

    public abstract RatingInfo getRatingInfo();

    public abstract FieldMaskBuilder getNames();

    public abstract FieldMaskBuilder getAttributions();

    public abstract PhotoMetadata getPhotoMetadata();

    public abstract PlaceBuilder2 toBuilder();
}
