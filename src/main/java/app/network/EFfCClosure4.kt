package app.network

/**
 * Type token for ApiResponse2.
 */
class EFfCClosure4 : TypeAdapterLookup<ApiResponse2>()
