/*
 * Parcelable value type whose single accessor exposes a ParcelableMarker.
 */
package app.network;

import android.os.Parcelable;

public abstract class ActionHolder implements Parcelable {
  public abstract ParcelableMarker marker();
}
