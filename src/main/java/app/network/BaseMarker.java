/*
 * Abstract base class with no members and no behavior.
 */
package app.network;

public abstract class BaseMarker {}
