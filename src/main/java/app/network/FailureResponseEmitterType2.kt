package app.network

/**
 * Binds TypeToken to InboundItemList and adds no behaviour of its own.
 */
class FailureResponseEmitterType2 : TypeToken<InboundItemList>() {
}
