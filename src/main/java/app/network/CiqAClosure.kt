package app.network

/**
 * Binds the TypeAdapterLookup base to ApiResponse2.
 */
class CiqAClosure : TypeAdapterLookup<ApiResponse2>()
