/*
 * Declares an empty marker interface with no methods.
 */
package app.network;

public interface Keyed {
}
