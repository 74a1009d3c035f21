/*
 * Empty marker interface; DefaultType and NamedType implement it here.
 */
package app.network;

public interface Type {}
