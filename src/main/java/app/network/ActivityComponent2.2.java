package app.network;

/**
 * Marker type with no members.
 */
public interface ActivityComponent2 {
}
