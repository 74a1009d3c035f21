package app.network

/**
 * Carries the generic type ApiResponse into Gson parsing.
 */
class ECwDClosure2 : TypeToken<ApiResponse>()
