package app.network

/**
 * Binds TypeAdapterLookup to StockDetail and adds no behaviour of its own.
 */
class StockDetailFetcherType3 : TypeAdapterLookup<StockDetail>() {
}
