/*
 * Lazy-list key function that ignores the index and returns the item's wgIdx.
 */
package app.network

class WgIdxKeySelector : (Int, StoreItem4) -> Int {

    override fun invoke(p1: Int, p2: StoreItem4): Int = p2.wgIdx
}
