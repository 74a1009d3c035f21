package app.network

/**
 * Fixes the TypeToken type argument to ApiResponse for this subclass.
 */
class ResponseCollector2Token3 : TypeToken<ApiResponse>()
