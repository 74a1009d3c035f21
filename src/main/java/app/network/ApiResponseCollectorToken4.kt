/*
 * Subclasses TypeToken so the OrderItemList type argument is kept at runtime.
 */
package app.network

internal class ApiResponseCollectorToken4 : TypeToken<OrderItemList>()
