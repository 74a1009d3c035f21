/*
 * Subclasses TypeToken so the OrderItemHolder type argument is kept at runtime.
 */
package app.network

internal class ApiResponseCollector4Token5 : TypeToken<OrderItemHolder>()
