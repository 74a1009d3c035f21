package app.network

/**
 * Type token for ApiResponse2.
 */
class EFdEClosure : TypeAdapterLookup<ApiResponse2>()
