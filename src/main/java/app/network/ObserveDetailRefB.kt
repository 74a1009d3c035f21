/*
 * Fixes the TypeToken type argument to OrderSummary2 in a named subclass.
 */
package app.network

class ObserveDetailRefB : TypeToken<OrderSummary2>()
