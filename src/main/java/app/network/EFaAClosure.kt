package app.network

/**
 * Type token for ApiResponse2.
 */
class EFaAClosure : TypeAdapterLookup<ApiResponse2>()
