/*
 * Function object whose invoke takes a SaleItem and SaleOption and returns without acting on them.
 */
package app.network

class PairNotNullCheck : (SaleItem, SaleOption) -> Unit {

    override fun invoke(saleItem: SaleItem, option: SaleOption) {
    }
}
