/*
 * Declares an empty singleton with no members, state or behaviour.
 */
package app.network

object StoreRouteHolder
