/*
 * Declares a named TypeToken subclass fixed to ApiResponse2 as its type.
 */
package app.network

class ResponseFetchCoroutineATokenB : TypeToken<ApiResponse2>()
