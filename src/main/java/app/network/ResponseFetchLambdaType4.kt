package app.network

/**
 * Binds TypeAdapterLookup to CartState3 and adds no behaviour of its own.
 */
class ResponseFetchLambdaType4 : TypeAdapterLookup<CartState3>() {
}
