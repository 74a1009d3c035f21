/*
 * Subclasses TypeToken so the ActiveTypeResponse type argument is kept at runtime.
 */
package app.network

internal class ApiResponseCollector2Token1 : TypeToken<ActiveTypeResponse>()
