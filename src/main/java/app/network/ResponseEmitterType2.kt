package app.network

/**
 * Binds TypeToken to OrderList9 and adds no behaviour of its own.
 */
class ResponseEmitterType2 : TypeToken<OrderList9>() {
}
