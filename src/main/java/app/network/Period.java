/*
 * Parcelable set of four Place.TriState flags: all-day, full-day, holiday and overnight. Each flag
 * has a builder setter that returns the builder so calls can be chained.
 */
package app.network;

import android.os.Parcelable;

public abstract class Period implements Parcelable {
  /**
   * Each flag uses Place.TriState rather than a primitive boolean.
   */
  public abstract Place.TriState getAllDay();

  public abstract Place.TriState getFullDay();

  public abstract Place.TriState getHoliday();

  public abstract Place.TriState getOvernight();

  /** Builds a {@link Period}. */
  public abstract static class Builder {
    public abstract Builder setAllDay(Place.TriState allDay);

    public abstract Builder setFullDay(Place.TriState value);

    public abstract Builder setHoliday(Place.TriState holiday);

    public abstract Builder setOvernight(Place.TriState value);

    /** Builds a {@link Period}. */
    public abstract Period build();
  }
}
