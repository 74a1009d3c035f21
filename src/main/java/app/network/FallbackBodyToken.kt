package app.network

/**
 * Carries the ApiResponse2 type as a TypeToken type argument.
 */
class FallbackBodyToken : TypeToken<ApiResponse2>()
