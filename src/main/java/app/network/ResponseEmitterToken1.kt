package app.network

/**
 * Fixes the bBd type argument to ApiResponse for this subclass.
 */
class ResponseEmitterToken1 : bBd<ApiResponse>()
