/*
 * Picks an item key: SaleItem2's key, "recommended_" plus a StoreGroup's id (id 5 gives
 * "recommended_5"), otherwise hashCode.
 */
package app.network

class ItemKeyMapper2 : Function1<Any, Any> {
    override fun invoke(item: Any): Any {
        return if (item is SaleItem2) {
            item.key
        } else if (item is StoreGroup) {
            "recommended_${item.id}"
        } else {
            item.hashCode()
        }
    }
}
