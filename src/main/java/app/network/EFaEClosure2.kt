package app.network

/**
 * Type token for ApiResponse2.
 */
class EFaEClosure2 : TypeAdapterLookup<ApiResponse2>()
