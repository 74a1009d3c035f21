/*
 * Subclasses TypeToken so the CartDeleteRequest type argument is kept at runtime.
 */
package app.network

internal class FetchResponseCoroutineToken4 : TypeToken<CartDeleteRequest>()
