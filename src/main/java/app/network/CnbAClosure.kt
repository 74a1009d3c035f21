package app.network

/**
 * Type token for reading responses as ApiResponse2.
 */
class CnbAClosure : TypeAdapterLookup<ApiResponse2>()
