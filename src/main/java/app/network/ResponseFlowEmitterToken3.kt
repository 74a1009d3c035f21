package app.network

/**
 * Fixes the bBd type argument to ApiResponse for this subclass.
 */
class ResponseFlowEmitterToken3 : bBd<ApiResponse>()
