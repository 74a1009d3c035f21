package app.network

/**
 * Empty subclass that fixes the type argument to ApiResponse2 for TypeAdapterLookup.
 */
class DQmAClosure2 : TypeAdapterLookup<ApiResponse2>()
