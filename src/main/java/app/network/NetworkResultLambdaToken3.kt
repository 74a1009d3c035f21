/*
 * Subclasses TypeToken so the ApiResponse2 type argument is kept at runtime.
 */
package app.network

internal class NetworkResultLambdaToken3 : TypeToken<ApiResponse2>()
