/*
 * Subclasses TypeToken so the ApiResponse2 type argument is kept at runtime.
 */
package app.network

internal class ResponseCollector2Token4 : TypeToken<ApiResponse2>()
