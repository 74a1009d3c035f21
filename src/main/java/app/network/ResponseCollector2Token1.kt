package app.network

/**
 * Fixes the bBd type argument to ApiResponse for this subclass.
 */
class ResponseCollector2Token1 : bBd<ApiResponse>()
