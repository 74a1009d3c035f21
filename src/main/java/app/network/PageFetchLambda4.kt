package app.network

/**
 * Type-capturing subclass of bBd for ResultGetSearch.
 */
class PageFetchLambda4 : bBd<ResultGetSearch>()
