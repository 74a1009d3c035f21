/*
 * Goods action that accepts an item and does nothing with it.
 */
package app.network

class NoOpGoodsItemAction : (ShootStoreInfo) -> Unit { override fun invoke(goods: ShootStoreInfo) {} }
