/*
 * Abstract parcelable address part that exposes a long name, a short name and a list of types. Its
 * chaining Builder sets only the types and the short name.
 */
package app.network;

import android.os.Parcelable;

import java.util.List;

public abstract class AddressComponent implements Parcelable {

    public static abstract class Builder {
        public abstract Builder setTypes(final List list);

        public abstract Builder setShortName(final String shortName);

        public abstract AddressComponent build();
    }

    public abstract String longName();

    public abstract String shortName();

    public abstract List<String> types();
}
