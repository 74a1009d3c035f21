package app.network

/**
 * Fixes the TypeToken type argument to HistoryResponse for this subclass.
 */
class ResponseEmitter2Token2 : TypeToken<HistoryResponse>()
