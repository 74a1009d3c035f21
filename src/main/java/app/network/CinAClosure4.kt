package app.network

/**
 * Binds the TypeToken base to ApiResponse2; it has no members of its own.
 */
class CinAClosure4 : TypeToken<ApiResponse2>()
