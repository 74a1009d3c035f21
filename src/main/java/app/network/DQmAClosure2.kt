package app.network

/**
 * Empty subclass that fixes the type argument to ApiResponse2 for TypeToken.
 */
class DQmAClosure2 : TypeToken<ApiResponse2>()
