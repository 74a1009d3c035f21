/*
 * Empty interface with no members; implementing it adds no methods.
 */
package app.network;

public interface Marker5 {
}
