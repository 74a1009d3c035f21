/*
 * Parcelable review with a required id and text.
 */
package app.network;

import android.os.Parcelable;

public abstract class Review implements Parcelable {
    public abstract String id();

    public abstract String text();

    /**
     * A null id throws at once; text goes through the builder's setter, and the fully built Review
     * is returned.
     */
    public static Review create(String id, String text) {
        ReviewBuilder builder = new ReviewBuilder();
        if (id == null) {
            throw new NullPointerException("Null id");
        }
        builder.id = id;
        builder.text(text);
        return builder.build();
    }

    public abstract static class Builder {
        public abstract Builder text(String text);

        public abstract Review build();
    }
}
