package app.network

/**
 * Type-capturing subclass of bBd for ApiResponse2.
 */
class ApiResponseLambda2 : bBd<ApiResponse2>()
