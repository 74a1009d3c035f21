package app.network;

/**
 * Interface with no members.
 */
public interface PlaceholderMarker {
    // Marker interface - no methods
}
