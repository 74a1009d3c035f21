/*
 * Subclasses TypeToken so the OrderHolder type argument is kept at runtime.
 */
package app.network

internal class ResponseFetcherToken5 : TypeToken<OrderHolder>()
