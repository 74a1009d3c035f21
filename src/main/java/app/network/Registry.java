/*
 * Abstract base class with no members; ScopedRegistry extends it.
 */
package app.network;

public abstract class Registry {

}
