package app.network

/**
 * Binds the TypeAdapterLookup base to ApiResponse2, the same as CinAClosure4.
 */
class CinCClosure5 : TypeAdapterLookup<ApiResponse2>()
