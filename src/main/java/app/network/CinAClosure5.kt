package app.network

/**
 * Binds the TypeToken base to StringList; it has no members of its own.
 */
class CinAClosure5 : TypeToken<StringList>()
