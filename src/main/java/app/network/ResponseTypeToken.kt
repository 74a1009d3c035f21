package app.network

/**
 * Fixes the TypeToken type argument to ApiResponse for this subclass.
 */
class ResponseTypeToken : TypeToken<ApiResponse>()
