package app.network

/**
 * Type token for ApiResponse2.
 */
class EFdBClosure2 : TypeAdapterLookup<ApiResponse2>()
