package app.network

/**
 * Empty subclass binding TypeAdapterLookup to TradeList, the getTransactions result type.
 */
class FnZBClosure : TypeAdapterLookup<TradeList>()
