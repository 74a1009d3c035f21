package app.network

/**
 * Type-capturing subclass of bBd for ResultGetSearch.
 */
class ApiResponseLambda3 : bBd<ResultGetSearch>()
