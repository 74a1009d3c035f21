package app.network

/**
 * Type-capturing subclass of TypeToken for ResultGetSearch.
 */
class TypeToken1 : TypeToken<ResultGetSearch>()
