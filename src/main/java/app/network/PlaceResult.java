/*
 * Value reporting a place result with a request id, timestamp and cancellation token. The
 * Builder's final build() wraps the abstract autoBuild() with a place-id check.
 */
package app.network;

public abstract class PlaceResult implements ValueObject {

    public static abstract class Builder {
        public final PlaceResult build() {
            PlaceResult toReturn = autoBuild();
            Place realResult = toReturn.place();
            // A null place passes unchecked; a present place with a null placeId fails
            // Preconditions.checkArgument with "Place must have a valid place id."
            if (realResult != null) {
                Preconditions.checkArgument(realResult.placeId() != null, "Place must have a valid place id.");
            }
            return toReturn;
        }

        public abstract Builder cancellationToken(CancellationToken cancellationToken);

        abstract PlaceResult autoBuild();

        public abstract Builder timestamp(long j);
    }

    @Override
    public abstract CancellationToken cancellationToken();

    public abstract Place place();

    public abstract String requestId();

    public abstract long timestamp();
}
