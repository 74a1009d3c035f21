package app.network

/**
 * This adds nothing to TypeAdapterLookup beyond fixing its type to ApiResponse.
 */
class HaTBClosure4 : TypeAdapterLookup<ApiResponse>()
