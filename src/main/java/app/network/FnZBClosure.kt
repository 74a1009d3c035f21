package app.network

/**
 * Empty subclass binding TypeToken to TradeList, the getTransactions result type.
 */
class FnZBClosure : TypeToken<TradeList>()
