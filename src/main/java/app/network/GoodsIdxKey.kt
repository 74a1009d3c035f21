/*
 * Key selector that returns a goods item's wgIdx as its key.
 */
package app.network

class GoodsIdxKey : (ShootStoreInfo) -> Any { override fun invoke(goods: ShootStoreInfo) = goods.wgIdx }
