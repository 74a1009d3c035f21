package app.network

/**
 * Binds TypeAdapterLookup to InboundList and adds no behaviour of its own.
 */
class RequestFetcherType1 : TypeAdapterLookup<InboundList>() {
}
