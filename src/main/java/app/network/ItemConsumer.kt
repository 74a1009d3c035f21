/*
 * Accepts an exchange selection kind and discards it without any effect.
 */
package app.network

// Default no-op callback.
class ItemConsumer : Function1<ExchangeSelectionKind, Unit> {
    override operator fun invoke(kind: ExchangeSelectionKind) {
    }
}
