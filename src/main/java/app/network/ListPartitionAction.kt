/*
 * Splits a mixed list by element type. Every SaleItem2 goes to onSaleItems, which is called even
 * when that list is empty. The first StoreGroup, if any, goes to onGroup and then its stores go to
 * onStores.
 */
package app.network

class ListPartitionAction(
    private val onSaleItems: (List<SaleItem2>) -> Unit,
    private val onGroup: (StoreGroup) -> Unit,
    private val onStores: (List<StoreInfo2>) -> Unit,
) : (List<*>) -> Unit {
    override fun invoke(list: List<*>) {
        onSaleItems.invoke(list.filterIsInstance<SaleItem2>())
        // Only the first store group in the list is reported.
        val group = list.filterIsInstance<StoreGroup>().firstOrNull()
        if (group != null) {
            onGroup.invoke(group)
            onStores.invoke(group.stores)
        }
    }
}
