/*
 * Abstract parcelable value type holding four wheelchair accessibility values (entrance, parking,
 * restroom, seating), each a Place.TriState rather than a boolean. Instances come from the nested
 * Builder: its setters return the builder for chaining, and build() yields the finished value.
 */
package app.network;

import android.os.Parcelable;

public abstract class AccessibilityOptions implements Parcelable {

    public static abstract class Builder {
        public abstract AccessibilityOptions build();

        public abstract Builder setWheelchairAccessibleEntrance(final Place.TriState triState);

        public abstract Builder setWheelchairAccessibleParking(final Place.TriState triState);

        public abstract Builder setWheelchairAccessibleRestroom(final Place.TriState triState);

        public abstract Builder setWheelchairAccessibleSeating(final Place.TriState triState);
    }

    public abstract Place.TriState wheelchairAccessibleEntrance();

    public abstract Place.TriState wheelchairAccessibleParking();

    public abstract Place.TriState wheelchairAccessibleRestroom();

    public abstract Place.TriState wheelchairAccessibleSeating();
}
