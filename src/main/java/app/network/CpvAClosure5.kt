package app.network

/**
 * Binds TypeToken to ApiResponse2, shared by the fetch and cert upload calls.
 */
class CpvAClosure5 : TypeToken<ApiResponse2>()
