package app.network

/**
 * Type-capturing subclass of TypeToken for ApiResponse2.
 */
class ApiResponseLambda2 : TypeToken<ApiResponse2>()
