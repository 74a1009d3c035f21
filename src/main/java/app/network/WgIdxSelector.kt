/*
 * Selector that returns a store item's wgIdx as a nullable Any.
 */
package app.network

class WgIdxSelector : (StoreItemInfo) -> Any? {
    override fun invoke(item: StoreItemInfo): Any? {
        return item.wgIdx
    }
}
