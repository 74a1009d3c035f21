/*
 * Indexed key selector that ignores the position and returns wgIdx.
 */
package app.network

class GoodsIdxKeyWithIndex : (Int, ShootStoreInfo) -> Any { override fun invoke(idx: Int, goods: ShootStoreInfo) = goods.wgIdx }
