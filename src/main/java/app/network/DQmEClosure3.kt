package app.network

/**
 * Empty subclass binding TypeAdapterLookup to ApiResponse2, the same type argument as
 * DQmAClosure2.
 */
class DQmEClosure3 : TypeAdapterLookup<ApiResponse2>()
