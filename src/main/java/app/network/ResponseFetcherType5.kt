package app.network

/**
 * Binds TypeToken to StockDetail2 and adds no behaviour of its own.
 */
class ResponseFetcherType5 : TypeToken<StockDetail2>() {
}
