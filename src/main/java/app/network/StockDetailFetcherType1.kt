package app.network

/**
 * Binds TypeToken to ApiResponse2 and adds no behaviour of its own.
 */
class StockDetailFetcherType1 : TypeToken<ApiResponse2>() {
}
