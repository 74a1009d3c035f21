package app.network

/**
 * Binds the TypeAdapterLookup base to ApiResponse2; it has no members of its own.
 */
class CinAClosure4 : TypeAdapterLookup<ApiResponse2>()
