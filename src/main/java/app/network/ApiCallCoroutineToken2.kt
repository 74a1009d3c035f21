package app.network

/**
 * Fixes the TypeToken type argument to ApiResponse for this subclass.
 */
class ApiCallCoroutineToken2 : TypeToken<ApiResponse>()
