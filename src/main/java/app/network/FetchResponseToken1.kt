package app.network

/**
 * Fixes the TypeToken type argument to ApiResponse for this subclass.
 */
class FetchResponseToken1 : TypeToken<ApiResponse>()
