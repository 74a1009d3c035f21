package app.network

/**
 * Fixes the TypeToken type argument to ApiResponse for this subclass.
 */
class ResponseEmitter2Token5 : TypeToken<ApiResponse>()
