package app.network

/**
 * Fixes the TypeToken type argument to ApiResponse for this subclass.
 */
class ResponseCollectorToken1 : TypeToken<ApiResponse>()
