package app.network

/**
 * Type-capturing subclass of TypeToken for ApiResponse2.
 */
class PageFetchLambda3 : TypeToken<ApiResponse2>()
