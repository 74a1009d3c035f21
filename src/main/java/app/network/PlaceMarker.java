/*
 * Interface declaring no methods, so implementing it adds no behavior.
 */
package app.network;

public interface PlaceMarker {
}
