package app.network

/**
 * Empty subclass that fixes the TypeAdapterLookup type argument to ApiResponse2.
 */
class FnZAClosure : TypeAdapterLookup<ApiResponse2>()
