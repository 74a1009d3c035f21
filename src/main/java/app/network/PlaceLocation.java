/*
 * Parcelable set of seven Place.TriState service attributes: dine-in, curbside, delivery, takeout,
 * reservable, outdoor and wheelchair access. The builder has one chained setter per getter, and
 * build() produces the instance.
 */
package app.network;

import android.os.Parcelable;

public abstract class PlaceLocation implements Parcelable {
  /**
   * All seven attributes share the Place.TriState type, so they can be set and compared the same
   * way.
   */
  public abstract Place.TriState getDineIn();

  public abstract Place.TriState getCurbside();

  public abstract Place.TriState getDelivery();

  public abstract Place.TriState getTakeout();

  public abstract Place.TriState getReservable();

  public abstract Place.TriState getOutdoor();

  public abstract Place.TriState getWheelchairAccessible();

  /** Builds a {@link PlaceLocation}. */
  public abstract static class Builder {
    public abstract Builder setDineIn(Place.TriState dineIn);

    public abstract Builder setCurbside(Place.TriState curbside);

    public abstract Builder setDelivery(Place.TriState delivery);

    public abstract Builder setTakeout(Place.TriState takeout);

    public abstract Builder setReservable(Place.TriState reservable);

    public abstract Builder setOutdoor(Place.TriState outdoor);

    public abstract Builder setWheelchairAccessible(Place.TriState wheelchairAccessible);

    /** Builds a {@link PlaceLocation}. */
    public abstract PlaceLocation build();
  }
}
