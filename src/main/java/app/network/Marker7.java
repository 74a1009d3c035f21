/*
 * Empty marker interface with no members.
 */
package app.network;

public interface Marker7 {
}
