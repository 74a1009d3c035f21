/*
 * Declares an empty interface; implementers gain no methods from it.
 */
package app.network;

public interface ComponentOwner {
}
