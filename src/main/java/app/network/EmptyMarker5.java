/*
 * Declares an empty interface, so it adds no methods to any class implementing it.
 */
package app.network;

public interface EmptyMarker5 {}
