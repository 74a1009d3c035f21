/*
 * Subclasses TypeToken so the PriceState type argument is kept at runtime.
 */
package app.network

internal class ApiCallCoroutineToken5 : TypeToken<PriceState>()
