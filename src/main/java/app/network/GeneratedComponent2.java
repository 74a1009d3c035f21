/*
 * Marker type with no members; the fragment base casts its component to it.
 */
package app.network;

public interface GeneratedComponent2 {
}
