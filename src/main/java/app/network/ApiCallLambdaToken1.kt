package app.network

/**
 * Fixes the TypeToken type argument to ApiResponse for this subclass.
 */
class ApiCallLambdaToken1 : TypeToken<ApiResponse>()
