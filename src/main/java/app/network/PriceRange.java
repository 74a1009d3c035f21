/*
 * Parcelable range between a low and a high Price, assembled with the chaining nested Builder.
 */
package app.network;

import android.os.Parcelable;

public abstract class PriceRange implements Parcelable {

    public abstract Price low();

    public abstract Price high();

    public abstract static class Builder {
        public abstract Builder low(Price price);

        public abstract Builder high(Price price);

        public abstract PriceRange build();
    }
}
