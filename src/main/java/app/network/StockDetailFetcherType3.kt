package app.network

/**
 * Binds TypeToken to StockDetail and adds no behaviour of its own.
 */
class StockDetailFetcherType3 : TypeToken<StockDetail>() {
}
