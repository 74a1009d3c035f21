/*
 * Subclasses TypeToken so the ApiResponse2 type argument is kept at runtime.
 */
package app.network

internal class CreateRecentOrderCollectorToken1 : TypeToken<ApiResponse2>()
