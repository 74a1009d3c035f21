package app.network

/**
 * Fixes the TypeToken type argument to TotalsResponse for this subclass.
 */
class ApiCallCoroutineToken : TypeToken<TotalsResponse>()
