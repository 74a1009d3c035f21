package app.network

/**
 * Binds TypeAdapterLookup to ApiResponse2 and adds no behaviour of its own.
 */
class RequestFetcherType2 : TypeAdapterLookup<ApiResponse2>() {
}
