/*
 * Marker interface that adds no members and is used to type values that are Parcelable.
 */
package app.network;

import android.os.Parcelable;

public interface ParcelableMarker extends Parcelable {}
