package app.network

/**
 * This is a type token that keeps ApiResponse2 as a runtime generic type for parsing.
 */
class ResultTypeToken : TypeHolder<ApiResponse2>()
