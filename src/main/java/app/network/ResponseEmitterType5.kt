package app.network

/**
 * Binds TypeToken to ApiResponse2 and adds no behaviour of its own.
 */
class ResponseEmitterType5 : TypeToken<ApiResponse2>() {
}
