package app.network

/**
 * Type-capturing subclass of bBd for ApiResponse2.
 */
class ResponseCollector1 : bBd<ApiResponse2>()
