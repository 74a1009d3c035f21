/*
 * Forwards an index and a StoreList2.Store to CommonBrandAdItemViewHolder.lambda3, together with
 * the holder captured at construction.
 */
package net.dravonix.ssmarket.core.ui.commonviewholder

import app.network.StoreList2

class CommonBrandAdItemViewHolderLambda3(private val holder: CommonBrandAdItemViewHolder): Function2<Int, StoreList2.Store, Unit> {
    override fun invoke(p1: Int, p2: StoreList2.Store) {
        CommonBrandAdItemViewHolder.lambda3(holder, p1, p2)
    }
}
