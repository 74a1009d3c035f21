/*
 * Abstract response whose only content is the fetched Place, read through place().
 */
package app.network;

public abstract class FetchPlaceResponse {
    public abstract Place place();
}
