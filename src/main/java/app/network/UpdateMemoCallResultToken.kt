/*
 * Subclasses TypeToken so ApiResponse2 can be looked up at runtime.
 */
package app.network

class UpdateMemoCallResultToken : TypeToken<ApiResponse2>()
