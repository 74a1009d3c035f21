/*
 * Uses each sale item's id, not its index, as its lazy-list key.
 */
package app.network

class SaleItemKey : (Int, SaleItem2) -> Any {
    override fun invoke(index: Int, item: SaleItem2): Any = item.id
}
