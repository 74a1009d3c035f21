/*
 * Subclasses TypeToken so the ApiResponse2 type argument is kept at runtime.
 */
package app.network

internal class ResponseTokenT5 : TypeToken<ApiResponse2>()
