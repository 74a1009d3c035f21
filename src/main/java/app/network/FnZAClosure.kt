package app.network

/**
 * Empty subclass that fixes the TypeToken type argument to ApiResponse2.
 */
class FnZAClosure : TypeToken<ApiResponse2>()
