package app.network

/**
 * Type token for ApiResponse2.
 */
class EFdEClosure4 : TypeAdapterLookup<ApiResponse2>()
