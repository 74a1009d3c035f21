/*
 * Subclasses TypeToken so the CartResponse type argument is kept at runtime.
 */
package app.network

internal class ConnectionCollectorToken5 : TypeToken<CartResponse>()
