package app.network

/**
 * Binds TypeToken to InboundList and adds no behaviour of its own.
 */
class RequestFetcherType1 : TypeToken<InboundList>() {
}
