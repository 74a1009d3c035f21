/*
 * Maps a StoreItem4 to its wgIdx, taking no index, unlike WgIdxKeySelector.
 */
package app.network

class WgIdxSelector2 : (StoreItem4) -> Int {
    override fun invoke(p1: StoreItem4): Int = p1.wgIdx
}
