package app.network

/**
 * Type-capturing subclass of TypeToken for ResultGetSearch.
 */
class ApiResponseLambda3 : TypeToken<ResultGetSearch>()
