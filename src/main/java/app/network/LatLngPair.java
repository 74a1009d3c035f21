/*
 * Parcelable pair of map coordinates that also serves as a LocationRestriction.
 */
package app.network;

import com.google.android.gms.maps.model.LatLng;

public abstract class LatLngPair implements ParcelableItem, LocationRestriction {

    public abstract LatLng first();

    public abstract LatLng second();
}
