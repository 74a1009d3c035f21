/*
 * Declares EmptyMarker8, an interface with no members.
 */
package app.network;

public interface EmptyMarker8 {}
