package app.network

/**
 * Binds the TypeToken base to ApiResponse2, the same as CinAClosure4.
 */
class CinCClosure5 : TypeToken<ApiResponse2>()
