package app.network

/**
 * Type token for ApiResponse2.
 */
class EFaEClosure3 : TypeAdapterLookup<ApiResponse2>()
