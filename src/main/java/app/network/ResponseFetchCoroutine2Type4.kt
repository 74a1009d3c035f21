/*
 * An empty TypeToken subclass bound to the ApiResponse2 type argument.
 */
package app.network

class ResponseFetchCoroutine2Type4 : TypeToken<ApiResponse2>()
