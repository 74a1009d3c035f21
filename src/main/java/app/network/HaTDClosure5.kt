package app.network

/**
 * This adds nothing to TypeAdapterLookup beyond fixing its type to ApiResponse.
 */
class HaTDClosure5 : TypeAdapterLookup<ApiResponse>()
