package app.network

/**
 * Type-capturing subclass of bBd for ApiResponse2.
 */
class PageFetchLambda3 : bBd<ApiResponse2>()
