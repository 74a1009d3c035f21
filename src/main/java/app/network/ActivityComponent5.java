/*
 * Marker interface with no members; BaseInjectActivity2 casts its generated component to this
 * type.
 */
package app.network;

public interface ActivityComponent5 {
}
