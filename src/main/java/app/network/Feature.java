/*
 * Marker interface: extends AccountProvider and declares no members of its own.
 */
package app.network;

public interface Feature extends AccountProvider {
}
