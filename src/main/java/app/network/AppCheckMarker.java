/*
 * Empty interface with no methods, used only to tag the types that implement it.
 */
package app.network;

public interface AppCheckMarker {
}
