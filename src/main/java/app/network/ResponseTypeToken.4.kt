package app.network

/**
 * Fixes the TypeToken type argument to ApiResponse2, with no members.
 */
class ResponseTypeToken : TypeToken<ApiResponse2>()
