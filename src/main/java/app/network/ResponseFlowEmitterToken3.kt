package app.network

/**
 * Fixes the TypeToken type argument to ApiResponse for this subclass.
 */
class ResponseFlowEmitterToken3 : TypeToken<ApiResponse>()
