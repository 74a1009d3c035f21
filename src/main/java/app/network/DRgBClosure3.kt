package app.network

/**
 * Type token for a plain API response.
 */
class DRgBClosure3 : TypeAdapterLookup<ApiResponse>()
