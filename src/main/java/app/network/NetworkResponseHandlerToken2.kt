/*
 * Subclasses TypeToken so the OrderList2 type argument is kept at runtime.
 */
package app.network

internal class NetworkResponseHandlerToken2 : TypeToken<OrderList2>()
