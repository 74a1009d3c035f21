package app.network

/**
 * Fixes the bBd type argument to ApiResponse for this subclass.
 */
class ResponseErrorHandlerToken2 : bBd<ApiResponse>()
