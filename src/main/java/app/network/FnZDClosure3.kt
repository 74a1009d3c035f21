package app.network

/**
 * Empty subclass that fixes the TypeToken type argument to ApiResponse2.
 */
class FnZDClosure3 : TypeToken<ApiResponse2>()
