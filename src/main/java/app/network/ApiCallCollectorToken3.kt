/*
 * Subclasses TypeToken so the CartDeleteRequest type argument is kept at runtime.
 */
package app.network

internal class ApiCallCollectorToken3 : TypeToken<CartDeleteRequest>()
