package app.network

/**
 * Fixes the bBd type argument to HistoryResponse for this subclass.
 */
class ResponseEmitter2Token2 : bBd<HistoryResponse>()
