package app.network

/**
 * Binds the TypeAdapterLookup base to KeywordList; it has no members of its own.
 */
class CinCClosure3 : TypeAdapterLookup<KeywordList>()
