package app.network

/**
 * Binds the TypeAdapterLookup base to StringList; it has no members of its own.
 */
class CinAClosure5 : TypeAdapterLookup<StringList>()
