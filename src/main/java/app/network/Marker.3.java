/*
 * Declares an empty interface with no methods for types to implement.
 */
package app.network;

public interface Marker {}
