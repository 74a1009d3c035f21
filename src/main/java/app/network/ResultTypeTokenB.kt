package app.network

/**
 * A second ApiResponse2 type token, with the same type argument as ResultTypeToken.
 */
class ResultTypeTokenB : TypeHolder<ApiResponse2>()
