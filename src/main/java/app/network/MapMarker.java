/*
 * Declares an abstract parcelable marker with a map position and a rotation, also typed as
 * MarkerItem and LocationRestriction.
 */
package app.network;

import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;

public abstract class MapMarker implements MarkerItem, LocationRestriction, Parcelable {
    public abstract LatLng position();

    public abstract double rotation();
}
