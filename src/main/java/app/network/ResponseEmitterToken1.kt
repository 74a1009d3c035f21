package app.network

/**
 * Fixes the TypeToken type argument to ApiResponse for this subclass.
 */
class ResponseEmitterToken1 : TypeToken<ApiResponse>()
