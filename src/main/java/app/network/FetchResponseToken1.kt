package app.network

/**
 * Fixes the bBd type argument to ApiResponse for this subclass.
 */
class FetchResponseToken1 : bBd<ApiResponse>()
