package app.network

/**
 * Type-capturing subclass of bBd for ResultGetSearch.
 */
class TypeToken1 : bBd<ResultGetSearch>()
