/*
 * Subclasses TypeToken so the CountState type argument is kept at runtime.
 */
package app.network

internal class FetchLambdaToken4 : TypeToken<CountState>()
