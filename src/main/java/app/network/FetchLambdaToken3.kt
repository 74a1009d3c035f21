/*
 * Captures ApiResponse2 as a TypeToken subclass so its generic type survives erasure.
 */
package app.network

internal class FetchLambdaToken3 : TypeToken<ApiResponse2>()
