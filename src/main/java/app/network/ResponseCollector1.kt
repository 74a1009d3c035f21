package app.network

/**
 * Type-capturing subclass of TypeToken for ApiResponse2.
 */
class ResponseCollector1 : TypeToken<ApiResponse2>()
