/*
 * Subclasses TypeToken so the OrderList type argument is kept at runtime.
 */
package app.network

internal class ResultTypeToken : TypeToken<OrderList>()
