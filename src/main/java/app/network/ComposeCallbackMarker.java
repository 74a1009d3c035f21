/*
 * Empty interface with no methods, so implementing it adds only a type.
 */
package app.network;

public interface ComposeCallbackMarker {
}
