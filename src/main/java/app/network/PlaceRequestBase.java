package app.network;

/** Base class for a place request. */
abstract class PlaceRequestBase extends RequestBase {
    /**
     * Place ID to fetch.
     */
    public abstract String placeId();
}
