package app.network

/**
 * Empty subclass binding TypeAdapterLookup to ApiResponse2, with no own members.
 */
class FnZBClosure4 : TypeAdapterLookup<ApiResponse2>()
