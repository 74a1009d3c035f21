package app.network

/**
 * Binds TypeToken to ApiResponse2 and adds no behaviour of its own.
 */
class ResponseFetchCoroutineType3 : TypeToken<ApiResponse2>() {
}
