/*
 * A three-argument callback on item, option and text that does nothing.
 */
package app.network

class NoOpTripleListener : Function3<SaleItem, SaleOption, String, Unit> {
    override fun invoke(
        p1: SaleItem,
        p2: SaleOption,
        p3: String,
    ) {
    }
}
