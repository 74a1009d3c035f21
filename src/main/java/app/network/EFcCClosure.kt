package app.network

/**
 * Type token for ApiResponse2.
 */
class EFcCClosure : TypeAdapterLookup<ApiResponse2>()
