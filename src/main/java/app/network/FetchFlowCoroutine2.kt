package app.network

/**
 * Type-capturing subclass of TypeToken for ApiResponse2.
 */
class FetchFlowCoroutine2 : TypeToken<ApiResponse2>()
