/*
 * Parcelable bundle of four boolean states: enabled, locked, selected and visible.
 */
package app.network;

import android.os.Parcelable;

public abstract class FlagSet2 implements Parcelable {
  public abstract boolean isEnabled();

  public abstract boolean isLocked();

  public abstract boolean isSelected();

  public abstract boolean isVisible();
}
