package app.network;

/**
 * Empty interface. Implementing it adds no members and no behavior.
 */
public interface PlacesMarker {
}
