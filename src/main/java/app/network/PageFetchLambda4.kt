package app.network

/**
 * Type-capturing subclass of TypeToken for ResultGetSearch.
 */
class PageFetchLambda4 : TypeToken<ResultGetSearch>()
