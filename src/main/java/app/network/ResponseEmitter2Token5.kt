package app.network

/**
 * Fixes the bBd type argument to ApiResponse for this subclass.
 */
class ResponseEmitter2Token5 : bBd<ApiResponse>()
