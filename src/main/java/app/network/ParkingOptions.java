package app.network;

import android.net.Uri;
import android.os.Parcelable;

/**
 * Groups the links a place offers for parking; every link is a Uri.
 */
public abstract class ParkingOptions implements Parcelable {
  /** Booking uri */
  public abstract Uri getBookingUri();

  /** Menu uri */
  public abstract Uri getMenuUri();

  /** Website uri */
  public abstract Uri getWebsiteUri();

  /** Reservation uri */
  public abstract Uri getReservationUri();

  /** Photo uri */
  public abstract Uri getPhotoUri();

  /** Builds a {@link ParkingOptions}. */
  public abstract static class Builder {
    public abstract Builder setBookingUri(Uri bookingUri);

    public abstract Builder setMenuUri(Uri menuUri);

    public abstract Builder setWebsiteUri(Uri websiteUri);

    public abstract Builder setReservationUri(Uri reservationUri);

    public abstract Builder setPhotoUri(Uri photoUri);

    /** Builds a {@link ParkingOptions}. */
    public abstract ParkingOptions build();
  }
}
