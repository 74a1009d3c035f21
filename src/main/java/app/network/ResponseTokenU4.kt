/*
 * Subclasses TypeToken so the ApiResponse2 type argument is kept at runtime.
 */
package app.network

internal class ResponseTokenU4 : TypeToken<ApiResponse2>()
