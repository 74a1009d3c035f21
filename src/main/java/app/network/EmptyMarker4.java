/*
 * Declares EmptyMarker4, an interface with no members.
 */
package app.network;

public interface EmptyMarker4 {
}
