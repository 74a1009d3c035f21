/*
 * Captures ApiResponse2 as a TypeToken subclass so its generic type survives erasure.
 */
package app.network

internal class CreateRecentOrderCollectorToken4 : TypeToken<ApiResponse2>()
