/*
 * Fixes the TypeToken type argument to OrderGroup2 in a named subclass.
 */
package app.network

class ObserveGroupRefB : TypeToken<OrderGroup2>()
