package app.network

/**
 * Type-capturing subclass of bBd for ApiResponse2.
 */
class ApiRequestFlow3 : bBd<ApiResponse2>()
