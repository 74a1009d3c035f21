/*
 * Empty marker interface; NamedKey and NullKey implement it here.
 */
package app.network;

public interface Key {}
