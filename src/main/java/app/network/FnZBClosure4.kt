package app.network

/**
 * Empty subclass binding TypeToken to ApiResponse2, with no own members.
 */
class FnZBClosure4 : TypeToken<ApiResponse2>()
