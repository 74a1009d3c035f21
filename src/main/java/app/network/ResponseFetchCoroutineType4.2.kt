/*
 * Keeps ApiResponse2 available as a runtime type through TypeToken subclassing.
 */
package app.network

class ResponseFetchCoroutineType4 : TypeToken<ApiResponse2>()
