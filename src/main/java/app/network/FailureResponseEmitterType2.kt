package app.network

/**
 * Binds TypeAdapterLookup to InboundItemList and adds no behaviour of its own.
 */
class FailureResponseEmitterType2 : TypeAdapterLookup<InboundItemList>() {
}
