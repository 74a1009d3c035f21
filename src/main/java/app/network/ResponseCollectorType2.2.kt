/*
 * Subclasses TypeToken to carry ApiResponse2 as a runtime generic type.
 */
package app.network

class ResponseCollectorType2 : TypeToken<ApiResponse2>()
