package app.network

/**
 * Empty subclass binding TypeAdapterLookup to ApiResponse2, the same type argument as
 * DQmEClosure3.
 */
class DQmEClosure5 : TypeAdapterLookup<ApiResponse2>()
