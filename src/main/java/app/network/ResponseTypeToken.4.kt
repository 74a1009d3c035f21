package app.network

/**
 * Fixes the TypeAdapterLookup type argument to ApiResponse2, with no members.
 */
class ResponseTypeToken : TypeAdapterLookup<ApiResponse2>()
