package app.network

/**
 * Carries the ResultGetSearch type as a TypeToken type argument.
 */
class ResultBodyToken : TypeToken<ResultGetSearch>()
