package app.network

/**
 * Type token for ApiResponse2.
 */
class EFdDClosure2 : TypeAdapterLookup<ApiResponse2>()
