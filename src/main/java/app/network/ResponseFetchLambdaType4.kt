package app.network

/**
 * Binds TypeToken to CartState3 and adds no behaviour of its own.
 */
class ResponseFetchLambdaType4 : TypeToken<CartState3>() {
}
