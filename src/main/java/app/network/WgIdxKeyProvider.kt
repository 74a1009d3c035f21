/*
 * Key function for the goods grid that returns each item's wgIdx as its stable key.
 */
package app.network

class WgIdxKeyProvider : Function1<StoreItem3, Any> {
    override fun invoke(item: StoreItem3): Any = item.wgIdx
}
