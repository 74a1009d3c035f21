package app.network

/**
 * Binds the TypeToken base to KeywordList; it has no members of its own.
 */
class CinCClosure3 : TypeToken<KeywordList>()
