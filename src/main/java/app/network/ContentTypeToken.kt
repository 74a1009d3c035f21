/*
 * Subclassing TypeToken keeps ApiResponse as a runtime-readable type argument.
 */
package app.network

internal class ContentTypeToken : TypeToken<ApiResponse>()
