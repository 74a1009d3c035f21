/*
 * A two-argument callback over a sale item and option that does nothing.
 */
package app.network

class NoOpPairAction : Function2<SaleItem, SaleOption, Unit> {
    override fun invoke(
        p1: SaleItem,
        p2: SaleOption,
    ) {
    }
}
