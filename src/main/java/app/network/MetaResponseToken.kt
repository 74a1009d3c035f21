package app.network

/**
 * Binds the parser to the ApiResponse2 base type.
 */
class MetaResponseToken : TypeAdapterLookup<ApiResponse2>()
