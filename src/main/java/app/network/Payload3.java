/*
 * Marker type with no members, implemented by payload values such as IntPair2.
 */
package app.network;

public interface Payload3 {
}
