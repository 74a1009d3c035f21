/*
 * Empty marker interface; declares no methods or constants for implementers.
 */
package app.network;

public interface DecodeMarker {
}
