/*
 * Declares no members, so implementing it adds only the type itself.
 */
package app.network;

public interface Marker4 {}
