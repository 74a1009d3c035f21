/*
 * Subclasses TypeToken so the ApiResponse2 type argument is kept at runtime.
 */
package app.network

internal class ConnectionCollectorToken3 : TypeToken<ApiResponse2>()
