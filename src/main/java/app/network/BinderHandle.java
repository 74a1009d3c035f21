/*
 * Empty marker interface that Protocol.binder() returns; it declares no methods.
 */
package app.network;

public interface BinderHandle {}
