/*
 * Marker subtype of EventListener that declares no members of its own.
 */
package app.network;

public interface ParcelMarker extends EventListener
{
}
