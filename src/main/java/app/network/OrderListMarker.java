/*
 * Empty marker interface in app.network, with no methods or constants.
 */
package app.network;

public interface OrderListMarker {}
