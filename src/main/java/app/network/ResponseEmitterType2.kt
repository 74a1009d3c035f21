package app.network

/**
 * Binds TypeAdapterLookup to OrderList9 and adds no behaviour of its own.
 */
class ResponseEmitterType2 : TypeAdapterLookup<OrderList9>() {
}
