package app.network

/**
 * Type-adapter lookup bound to ApiResponse2.
 */
class CfTCClosure3 : TypeAdapterLookup<ApiResponse2>()
