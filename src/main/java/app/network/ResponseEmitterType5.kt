package app.network

/**
 * Binds TypeAdapterLookup to ApiResponse2 and adds no behaviour of its own.
 */
class ResponseEmitterType5 : TypeAdapterLookup<ApiResponse2>() {
}
