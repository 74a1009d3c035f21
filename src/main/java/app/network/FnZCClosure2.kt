package app.network

/**
 * Binds TypeAdapterLookup to ApiResponse2; no behaviour beyond the base class.
 */
class FnZCClosure2 : TypeAdapterLookup<ApiResponse2>()
