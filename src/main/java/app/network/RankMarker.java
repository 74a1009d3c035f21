/*
 * Declares no members, so implementing it adds only a type that code can check against.
 */
package app.network;

public interface RankMarker {
}
