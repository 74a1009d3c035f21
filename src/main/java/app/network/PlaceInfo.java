/*
 * Abstract parcelable place entry with a name, id, type, address and a Containment value, all set
 * through a chaining Builder.
 */
package app.network;

import android.os.Parcelable;

public abstract class PlaceInfo implements Parcelable {

    /**
     * Declaration order fixes ordinal() and compareTo; CONTAINMENT_UNSPECIFIED is 0. Reordering or
     * inserting constants changes these values for any code that stores or compares them.
     */
    public static enum Containment {
        CONTAINMENT_UNSPECIFIED,
        WITHIN,
        OUTSKIRTS,
        NEAR,

    }

    public static abstract class Builder {
        public abstract Builder setName(final String name);

        public abstract Builder setId(final String id);

        public abstract Builder setType(final String type);

        public abstract Builder setAddress(final String address);

        public abstract Builder setContainment(final Containment containment);

        public abstract PlaceInfo build();
    }

    public abstract String name();

    public abstract String id();

    public abstract String type();

    public abstract String address();

    public abstract Containment containment();
}
