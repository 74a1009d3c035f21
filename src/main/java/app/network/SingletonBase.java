/*
 * Empty abstract base class; SingletonMarker extends it.
 */
package app.network;

public abstract class SingletonBase {}
