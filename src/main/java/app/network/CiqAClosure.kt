package app.network

/**
 * Binds the TypeToken base to ApiResponse2.
 */
class CiqAClosure : TypeToken<ApiResponse2>()
