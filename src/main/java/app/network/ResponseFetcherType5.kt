package app.network

/**
 * Binds TypeAdapterLookup to StockDetail2 and adds no behaviour of its own.
 */
class ResponseFetcherType5 : TypeAdapterLookup<StockDetail2>() {
}
