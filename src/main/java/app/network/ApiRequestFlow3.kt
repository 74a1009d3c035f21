package app.network

/**
 * Type-capturing subclass of TypeToken for ApiResponse2.
 */
class ApiRequestFlow3 : TypeToken<ApiResponse2>()
