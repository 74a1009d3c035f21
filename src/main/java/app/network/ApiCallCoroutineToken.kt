package app.network

/**
 * Fixes the bBd type argument to TotalsResponse for this subclass.
 */
class ApiCallCoroutineToken : bBd<TotalsResponse>()
