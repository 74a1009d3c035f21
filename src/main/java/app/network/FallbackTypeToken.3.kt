package app.network

/**
 * Subclass of TypeToken carrying ApiResponse2 as its type argument.
 */
class FallbackTypeToken : TypeToken<ApiResponse2>()
