package app.network

/**
 * Fixes the bBd type argument to ApiResponse for this subclass.
 */
class ApiCallCoroutineToken2 : bBd<ApiResponse>()
