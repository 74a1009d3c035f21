/*
 * Marker type that adds no members of its own to Parcelable.
 */
package app.network;

import android.os.Parcelable;

public interface ParcelableItem extends Parcelable {
}
