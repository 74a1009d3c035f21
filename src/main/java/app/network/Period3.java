/*
 * Parcelable pairing of an open and a close ScheduledSlot, set independently through the builder.
 */
package app.network;

import android.os.Parcelable;

public abstract class Period3 implements Parcelable {

  public abstract ScheduledSlot getClose();

  public abstract ScheduledSlot getOpen();

  /** Builds a {@link Period3}. */
  public abstract static class Builder {
    public abstract Period3.Builder setClose(ScheduledSlot value);

    public abstract Period3.Builder setOpen(ScheduledSlot value);

    public abstract Period3 build();
  }
}
