package app.network

/**
 * Type-capturing subclass of bBd for ApiResponse2.
 */
class FetchFlowCoroutine2 : bBd<ApiResponse2>()
