package app.network

/**
 * Carries the ApiResponse2 type as a bBd type argument.
 */
class FallbackBodyToken : bBd<ApiResponse2>()
