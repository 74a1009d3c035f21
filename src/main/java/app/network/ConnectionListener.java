/*
 * A marker interface with no methods; BindingConnection implements it.
 */
package app.network;

public interface ConnectionListener {}
