/*
 * Parcelable street-and-city address, built through a nested Builder whose setters chain and whose
 * build returns the PlaceAddress.
 */
package app.network;

import android.os.Parcelable;

public abstract class PlaceAddress implements Parcelable {

    public abstract String street();

    public abstract String city();

    public abstract static class Builder {
        public abstract Builder street(String street);

        public abstract Builder city(String city);

        public abstract PlaceAddress build();
    }
}
