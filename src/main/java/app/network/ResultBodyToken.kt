package app.network

/**
 * Carries the ResultGetSearch type as a bBd type argument.
 */
class ResultBodyToken : bBd<ResultGetSearch>()
