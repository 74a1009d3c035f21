/*
 * A single-item callback that ignores its sale item and does nothing.
 */
package app.network

class NoOpSingleAction : Function1<SaleItem, Unit> {
    override fun invoke(
        p1: SaleItem,
    ) {
    }
}
